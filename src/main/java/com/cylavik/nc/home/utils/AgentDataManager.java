/*
 * Turns the home-page response's "modules" array into one flat list of item models, kept in module
 * order. parseModules walks the array, and dispatchModule picks a builder by each module's "tmpl"
 * string. appendModels then adds whatever that builder returns to the one shared list.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public final class AgentDataManager {

    /**
     * Returns null when the object is null or "modules" is not an array; otherwise it returns a
     * list that may be empty. Entries that are not objects are skipped.
     */
    public List<BaseHomeItemModel> parseModules(JsonObject object) {
        JsonElement moduleArrays = object == null ? null : object.get("modules");
        if (!AgentDataUtil.isJsonArray(moduleArrays)) {
            return null;
        }
        JsonArray moduleArray = moduleArrays.getAsJsonArray();
        List<BaseHomeItemModel> list = new ArrayList<>(moduleArray.size());

        JsonObject moduleItem;
        JsonElement templateElement;
        JsonElement moduleValue;
        for (JsonElement moduleData : moduleArray) {
            if (AgentDataUtil.isJsonObject(moduleData)) {
                moduleItem = moduleData.getAsJsonObject();
                templateElement = moduleItem.get("tmpl");
                moduleValue = moduleItem.get("value");
                dispatchModule(templateElement, moduleValue, list);
            }
        }

        return list;
    }

    private void dispatchModule(JsonElement templateElement, JsonElement moduleValue, List<BaseHomeItemModel> itemModels) {
        // A module is used only when "tmpl" is a primitive and "value" is an object; the builders
        // all receive that value object.
        if (AgentDataUtil.isJsonPrimitive(templateElement) && AgentDataUtil.isJsonObject(moduleValue)) {
            JsonObject moduleObject = moduleValue.getAsJsonObject();
            String tmpl = templateElement.getAsString();
            switch (tmpl) {
                case "collage-6-1":
                    appendModels(itemModels, Tofu61Utls.parseTofu61Models(moduleObject));
                    break;
                case "collage-4-1":
                    appendModels(itemModels, Tofu41Utls.buildTofu41Items(moduleObject));
                    break;
                case "collage-8-1":
                    // collage-8-1 is the only builder given an extra argument, always 0 here.
                    appendModels(itemModels, Tofu81Utils.parseTofu81Models(moduleObject, 0));
                    break;
                case "collage-3-1":
                    appendModels(itemModels, Tofu31Utls.buildTofu31Items(moduleObject));
                    break;
                case "beginner":
                    appendModels(itemModels, BeginnerUtils.buildBeginnerItems(moduleObject));
                    break;
                case "mid-banner":
                    appendModels(itemModels, MidBannerUtils.buildMidBannerItems(moduleObject));
                    break;
                case "generic":
                    appendModels(itemModels, ActivitiesUtils.buildActivityModels(moduleObject));
                    break;
                case "video":
                    appendModels(itemModels, VideoCarUtils.parseVideoCarModels(moduleObject));
                    break;
                //直播组件数据
                case "live":
                    appendModels(itemModels, LiveUtils.buildLiveItems(moduleObject));
                    break;
                case "liveOperationModule":
                    appendModels(itemModels, LiveUtils.buildLiveModuleItems(moduleObject));
                    break;
                // Unknown template names add nothing to the list.
                default:
                    break;
            }
        }
    }

    /**
     * Builders return null when their data is unusable. Only results that pass the Utils.isEmpty
     * check are appended, so a rejected module leaves no trace in the list.
     */
    private void appendModels(List<BaseHomeItemModel> items, List<BaseHomeItemModel> itemsNeededAppended) {
        if (!Utils.isEmpty(itemsNeededAppended)) {
            items.addAll(itemsNeededAppended);
        }
    }
}
