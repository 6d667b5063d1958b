/*
 * Turns the "modules" array of a home response into one flat list of items. Each entry needs a
 * string "tmpl" and an object "value", and the tmpl picks the parser that builds that module's
 * items. The results are appended in array order; unknown templates and null or empty results add
 * nothing.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class ModuleListParser {
    public List<ListItem> parse(JsonObject jsonObject) {
        // A null input, or a "modules" value that is missing or not an array, returns null. An
        // array with no usable modules returns an empty list instead.
        JsonElement modulesElement = jsonObject == null ? null : jsonObject.get("modules");
        if (!JsonUtils.isValidArray(modulesElement)) {
            return null;
        }
        JsonArray modulesArray = modulesElement.getAsJsonArray();
        // The initial capacity is the module count, but one module can add several items or none.
        List<ListItem> modules = new ArrayList<>(modulesArray.size());
        for (JsonElement moduleElement : modulesArray) {
            if (!JsonUtils.isValidObject(moduleElement)) {
                continue;
            }

            JsonObject moduleObject = moduleElement.getAsJsonObject();
            JsonElement tmplElement = moduleObject.get("tmpl");
            JsonElement modelElement = moduleObject.get("value");
            // Entries that are not objects are skipped above; parseModule makes the further checks
            // on tmpl and value.
            parseModule(tmplElement, modelElement, modules);
        }
        return modules;
    }

    private void parseModule(JsonElement tmplElement, JsonElement modelElement, List<ListItem> modules) {
        // A non-primitive tmpl or non-object value drops the module. A numeric tmpl passes and is
        // read as its string form.
        if (!JsonUtils.isValidPrimitive(tmplElement) || !JsonUtils.isValidObject(modelElement)) {
            return;
        }

        String tmplKey = tmplElement.getAsString();
        JsonObject moduleModelObject = modelElement.getAsJsonObject();

        switch (tmplKey) {
            case "generic":
                appendModules(modules, CarListParser.parse(moduleModelObject));
                break;
            case "live":
                //直播
                appendModules(modules, HeaderDetailParser.buildHeaderDetailList(moduleModelObject));
                break;
            case "liveOperationModule":
                //直播+运营位
                appendModules(modules, HeaderDetailParser.buildLiveList(moduleModelObject));
                break;
            case "collage-3-1":
                appendModules(modules, TofuThreeParser.buildTofuThreeList(moduleModelObject));
                break;
            case "collage-4-1":
                appendModules(modules, TofuFourParser.buildTofuFourList(moduleModelObject));
                break;
            case "collage-6-1":
                appendModules(modules, TofuMixedParser.buildTofuMixedList(moduleModelObject));
                break;
            case "collage-8-1":
                //豆腐块八宫格
                appendModules(modules, TofuGridParser.buildTofuGridList(moduleModelObject, 0));
                break;
            case "mid-banner":
                //图片轮播
                appendModules(modules, MidBannerParser.buildMidBannerList(moduleModelObject));
                break;
            case "beginner":
                //小白模块
                appendModules(modules, BeginnerParser.parse(moduleModelObject));
                break;
            case "video":
                //视频汽车
                appendModules(modules, VideoCarParser.buildVideoCarList(moduleModelObject));
                break;
            // An unknown tmpl adds nothing, so new template keys are ignored until a case is added
            // here.
            default:
                break;
        }
    }

    private void appendModules(List<ListItem> modules, List<ListItem> moduleItems) {
        // A null or empty result from any parser is ignored here, so each parser may return either
        // one.
        if (!CommonUtils.isEmpty(moduleItems)) {
            modules.addAll(moduleItems);
        }
    }
}
