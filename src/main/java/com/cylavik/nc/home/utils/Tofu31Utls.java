/*
 * Builds the item models for a "collage-3-1" module from its "list" array: an optional top split
 * line and one Tofu61CellModel holding up to three item models. Each item carries the module's id
 * and name values and its own raw JSON text, and the cell has isTofu61 set to false.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61ItemModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * collage-3-1 模板数据解析
 */

class Tofu31Utls {

    /**
     * Returns null when the list is missing, is not an array or is shorter than three, so no split
     * line is added on its own.
     */
    static List<BaseHomeItemModel> buildTofu31Items(JsonObject moduleObject) {
        String moduleName = AgentDataUtil.getId(moduleObject);
        String moduleUrl = AgentDataUtil.getName(moduleObject);
        BaseHomeItemModel itemModel = buildTofu61Cell(moduleObject.get("list"), moduleName, moduleUrl);

        List<BaseHomeItemModel> models = null;
        if (itemModel != null) {
            models = new ArrayList<>(3);
            if (JsonUtils.hasGapTop(moduleObject)) {
                models.add(new CommonSplitLineModel());
            }

            models.add(itemModel);
        }

        return models;
    }

    private static BaseHomeItemModel buildTofu61Cell(JsonElement listElement, String moduleName, String moduleUrl) {
        if (!AgentDataUtil.isJsonArray(listElement)) {
            return null;
        }

        JsonArray labelArray = listElement.getAsJsonArray();

        // Only the first three entries are read; any more are ignored.
        if (labelArray.size() < 3) { // 数据不正确
            return null;
        }

        Tofu61CellModel model = new Tofu61CellModel();

        JsonElement itemElement;
        Tofu61ItemModel itemModel;

        // Each of the first three entries is added only if it is a JSON object, so the cell can
        // hold fewer than three items, or even none, and is still returned.
        itemElement = labelArray.get(0);
        if (AgentDataUtil.isJsonObject(itemElement)) {
            itemModel = new Tofu61ItemModel();
            itemModel.itemId = moduleName;
            itemModel.itemName = moduleUrl;
            itemModel.dataModel = itemElement.toString();
            model.items.add(itemModel);
        }

        itemElement = labelArray.get(1);
        if (AgentDataUtil.isJsonObject(itemElement)) {
            itemModel = new Tofu61ItemModel();
            itemModel.itemId = moduleName;
            itemModel.itemName = moduleUrl;
            itemModel.dataModel = itemElement.toString();
            model.items.add(itemModel);
        }

        itemElement = labelArray.get(2);
        if (AgentDataUtil.isJsonObject(itemElement)) {
            itemModel = new Tofu61ItemModel();
            itemModel.itemId = moduleName;
            itemModel.itemName = moduleUrl;
            itemModel.dataModel = itemElement.toString();
            model.items.add(itemModel);
        }

        model.isTofu61 = false;

        return model;
    }
}
