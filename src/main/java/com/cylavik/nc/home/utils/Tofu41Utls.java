/*
 * Builds the item models for a "collage-4-1" module from its "list" array: an optional top split
 * line followed by two Tofu41CellModel rows of two items each. Every item carries the module's id
 * and name values and the raw JSON text of its entry.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu41CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu41ItemModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * collage-4-1 模板数据解析，前两项一行，后两项一行
 */

class Tofu41Utls {

    static List<BaseHomeItemModel> buildTofu41Items(JsonObject moduleObject) {
        String moduleName = AgentDataUtil.getId(moduleObject);
        String moduleUrl = AgentDataUtil.getName(moduleObject);
        List<BaseHomeItemModel> itemModels = buildTofu41Cells(moduleObject.get("list"), moduleName, moduleUrl);

        List<BaseHomeItemModel> models = null;
        if (itemModels != null) {
            models = new ArrayList<>();
            if (JsonUtils.hasGapTop(moduleObject)) {
                models.add(new CommonSplitLineModel());
            }

            models.addAll(itemModels);
        }

        return models;
    }

    private static List<BaseHomeItemModel> buildTofu41Cells(JsonElement listElement, String moduleName, String moduleUrl) {
        if (!AgentDataUtil.isJsonArray(listElement)) {
            return null;
        }

        JsonArray labelArray = listElement.getAsJsonArray();

        // Fewer than four entries give null and hide the module; entries past the fourth are
        // ignored.
        if (labelArray.size() < 4) { // 数据不正确
            return null;
        }
        List<BaseHomeItemModel> models = new ArrayList<>(2);
        Tofu41CellModel cellModel1 = new Tofu41CellModel();
        Tofu41CellModel cellModel2 = new Tofu41CellModel();

        JsonElement itemElement;
        Tofu41ItemModel itemModel;
        for (int i = 0; i <= 3; i++) {
            // Unlike the 3-1 builder, this one does not check whether entries are objects; any
            // JSON value is stored as its text.
            itemElement = labelArray.get(i);
            itemModel = new Tofu41ItemModel();
            itemModel.itemId = moduleName;
            itemModel.itemName = moduleUrl;
            itemModel.dataModel = itemElement.toString();

            if (i < 2) {
                cellModel1.items.add(itemModel);
            } else {
                // Only the second row gets expanded set to true here.
                cellModel2.expanded = true;
                cellModel2.items.add(itemModel);
            }
        }

        models.add(cellModel1);
        models.add(cellModel2);

        return models;
    }
}
