/*
 * Turns a module JSON object whose "list" is an array of rows into home item models. A row of
 * exactly two elements becomes one Tofu41CellModel holding two items. A row of more than two
 * becomes one WLKTofu61SubCellModel holding up to three object entries. Every item carries the
 * module's id and name plus its own entry serialized as JSON text, and every cell gets the
 * caller's order. Rows of other shapes are skipped.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.tofu.model.Tofu41CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu41ItemModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubItemModel;
import com.cylavik.nc.home.agent.tofu.model.WLKTofu61SubCellModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public class WLKTofu81Utils {

    public static List<BaseHomeItemModel> parseCells(JsonObject jsonObject, int order) {
        List<BaseHomeItemModel> itemModels = new ArrayList<>();
        final String itemId = AgentDataUtil.getId(jsonObject);
        final String itemName = AgentDataUtil.getName(jsonObject);
        JsonElement jsonElement = jsonObject.get("list");
        if (!AgentDataUtil.isJsonArray(jsonElement)) {
            // This returns null, not an empty list, when "list" is missing, not an array, or
            // empty. If no row qualifies, the method instead returns an empty list, so callers
            // must handle both.
            return null;
        }
        JsonArray list = jsonElement.getAsJsonArray();
        if (list.size() < 1) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            JsonElement listItem = list.get(i);
            // Rows that are objects, primitives or JSON null are skipped, and array rows of size 0
            // or 1 match neither branch below.
            if (!AgentDataUtil.isJsonArray(listItem)) {
                continue;
            }
            JsonArray subList = listItem.getAsJsonArray();
            if (subList.size() == 2) {
                // With exactly two elements this always yields one cell, so the emptiness check
                // never drops anything here.
                List<BaseHomeItemModel> tofu41Cells = buildTofu41Cells(subList, itemId, itemName, order);
                if (!Utils.isListEmpty(tofu41Cells)) {
                    itemModels.addAll(tofu41Cells);
                }
            } else if (subList.size() > 2) {
                // Only the first three entries are read; a row of five loses its last two.
                List<Tofu61SubItemModel> subItems = buildTofu61SubItems(subList, itemId, itemName);
                WLKTofu61SubCellModel subCellModel = null;
                if (!Utils.isListEmpty(subItems)) {
                    subCellModel = new WLKTofu61SubCellModel();
                    subCellModel.items = subItems;
                    subCellModel.setNetInterfaceOrder(order);
                    subCellModel.isEnabled = false;
                    subCellModel.isCompact = true;
                    // The divider depends on the row's position in list, not on which rows
                    // produced cells. With 3 rows, rows 0 and 1 show a divider and row 2 does not,
                    // even if row 2 was skipped.
                    subCellModel.showDivider = i != list.size() - 1;
                }
                // This is added only when at least one entry was a JSON object.
                if (subCellModel != null) {
                    itemModels.add(subCellModel);
                }
            }
        }
        return itemModels;
    }

    /**
     * Reads indexes 0 to 2, so subList needs at least three elements, which the caller's size
     * check ensures. Non-object entries are skipped, so the result holds 0 to 3 items.
     */
    private static List<Tofu61SubItemModel> buildTofu61SubItems(JsonArray subList, String itemId, String itemName) {
        List<Tofu61SubItemModel> items = new ArrayList<>(subList.size());
        for (int i = 0; i < 3; i++) {
            JsonElement subItem = subList.get(i);
            if (!AgentDataUtil.isJsonObject(subItem)) {
                continue;
            }
            Tofu61SubItemModel subItemModel = new Tofu61SubItemModel();
            subItemModel.itemId = itemId;
            subItemModel.itemName = itemName;
            // Stores the entry's JSON text, as Gson's toString gives it.
            subItemModel.dataModel = subItem.toString();
            items.add(subItemModel);
        }
        return items;
    }

    /**
     * Unlike buildTofu61SubItems, this does not check types: any element, JSON null included, is
     * serialized into dataModel. For sizes of 2 or more it returns one cell with the first two
     * entries.
     */
    private static List<BaseHomeItemModel> buildTofu41Cells(JsonArray subList, String itemId, String itemName, int order) {
        if (subList.size() < 2) {
            return null;
        }
        List<BaseHomeItemModel> cells = new ArrayList<>(2);
        Tofu41CellModel cellModel = new Tofu41CellModel();
        for (int i = 0; i < 2; i++) {
            JsonElement subItem = subList.get(i);
            Tofu41ItemModel itemModel = new Tofu41ItemModel();
            itemModel.itemId = itemId;
            itemModel.itemName = itemName;
            itemModel.dataModel = subItem.toString();
            cellModel.items.add(itemModel);
            cellModel.setNetInterfaceOrder(order);
        }
        cells.add(cellModel);
        return cells;
    }
}
