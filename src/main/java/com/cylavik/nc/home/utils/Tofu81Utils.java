/*
 * Turns a component JSON object whose "list" has exactly eight entries into three home-feed rows:
 * a top cell from entries 0-1, a middle sub-cell from entries 2-4 and a tail sub-cell from entries
 * 5-7. Each builder reads a fixed index range of the same array and copies the object's id and
 * name, plus the entry's JSON text, into every item. All three rows get the caller's position as
 * their net interface order. The list is returned only when all three rows are built; otherwise
 * the result is null.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.tofu.model.Tofu41CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu41ItemModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubCellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubItemModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页公共的Cell解析类
 */

public class Tofu81Utils {


    /**
     * Requires "list" to have exactly eight entries: 0-1 form the top cell, 2-4 the middle
     * sub-cell and 5-7 the tail sub-cell. Returns null when "list" is not an array, the size is
     * not 8, or the top, middle or tail part is missing.
     */
    public static List<BaseHomeItemModel> parseTofu81Models(JsonObject anchor, int position) {
        // 获取dataKey和dataValue
        final String dataKey = AgentDataUtil.getId(anchor);
        final String dataValue = AgentDataUtil.getName(anchor);

        JsonElement listElements = anchor.get("list");
        if (!AgentDataUtil.isJsonArray(listElements)) {
            return null;
        }

        JsonArray jsonArray = listElements.getAsJsonArray();
        if (jsonArray.size() != 8) {
            return null;
        }
        // With the size fixed at 8, the top builder's size guard always passes here, so datas is a
        // one-element list.
        final List<BaseHomeItemModel> datas = buildTopCells(jsonArray, dataKey, dataValue, position);

        final List<Tofu61SubItemModel> tofu61subItem = buildMiddleSubItems(jsonArray, dataKey, dataValue);
        Tofu61SubCellModel tofu61MiddleCell = null;
        // All of entries 2-4 must be JSON objects. A single non-object entry drops the count to
        // two, which leaves the middle cell null and the whole result null.
        if (!Utils.isEmpty(tofu61subItem) && tofu61subItem.size() == 3) {
            tofu61MiddleCell = new Tofu61SubCellModel();
            tofu61MiddleCell.items = tofu61subItem;
            tofu61MiddleCell.setNetInterfaceOrder(position);
            // The middle sub-cell sets the same isEnabled and isCompact values as the tail
            // sub-cell below; isHighlighted is the only flag that sets it apart.
            tofu61MiddleCell.isEnabled = false;
            tofu61MiddleCell.isCompact = true;
            tofu61MiddleCell.isHighlighted = true;
        }

        final List<Tofu61SubItemModel> tofu61Items = buildTailSubItems(jsonArray, dataKey, dataValue);
        Tofu61SubCellModel tofu61Cell = null;
        if (!Utils.isEmpty(tofu61Items) && tofu61Items.size() == 3) {
            tofu61Cell = new Tofu61SubCellModel();
            tofu61Cell.items = tofu61Items;
            tofu61Cell.setNetInterfaceOrder(position);
            tofu61Cell.isCompact = true;// 设置是否在最底部，与边距有关
            tofu61Cell.isEnabled = false;// 分割线，默认没有
        }

        //组装,个数必须满足
        List<BaseHomeItemModel> tofu81Cells = null;
        if (!Utils.isEmpty(datas) && tofu61MiddleCell != null && tofu61Cell != null) {
            // A capacity of 3 fits the one top cell plus the two sub-cells.
            tofu81Cells = new ArrayList<>(3);
            tofu81Cells.addAll(datas);
            tofu81Cells.add(tofu61MiddleCell);
            tofu81Cells.add(tofu61Cell);
        }
        return tofu81Cells;
    }

    /**
     * Unlike the sub-item builders, this one does not check that entries are JSON objects, so any
     * element type's toString text becomes dataModel. The single Tofu41CellModel holds both items,
     * and the returned list wraps just that one cell.
     */
    private static List<BaseHomeItemModel> buildTopCells(JsonArray items, String dataKey, String dataValue, int position) {
        if (items.size() < 2) {
            return null;
        }
        final List<BaseHomeItemModel> itemModels = new ArrayList<>(2);
        final Tofu41CellModel cell = new Tofu41CellModel();
        for (int i = 0; i < 2; i++) {
            final JsonElement item = items.get(i);
            Tofu41ItemModel itemModel = new Tofu41ItemModel();
            itemModel.itemId = dataKey;
            itemModel.itemName = dataValue;
            itemModel.dataModel = item.toString();
            cell.items.add(itemModel);
            cell.setNetInterfaceOrder(position);
        }
        itemModels.add(cell);
        return itemModels;
    }

    /**
     * Reads the fixed indices 2 to 4. This relies on the caller's size check of 8; with a shorter
     * array, JsonArray.get would throw an IndexOutOfBoundsException.
     */
    private static List<Tofu61SubItemModel> buildMiddleSubItems(JsonArray items, String dataKey, String dataValue) {
        List<Tofu61SubItemModel> itemModels = new ArrayList<>(items.size());
        for (int i = 2; i < 5; i++) {
            JsonElement item = items.get(i);
            if (AgentDataUtil.isJsonObject(item)) {
                Tofu61SubItemModel itemModel = new Tofu61SubItemModel();
                itemModel.itemId = dataKey;
                itemModel.itemName = dataValue;
                itemModel.dataModel = item.toString();
                itemModels.add(itemModel);
            }
        }
        return itemModels;
    }

    private static List<Tofu61SubItemModel> buildTailSubItems(JsonArray items, String dataKey, String dataValue) {
        List<Tofu61SubItemModel> itemModels = new ArrayList<>(items.size());
        // Loops up to the array size rather than a fixed 8; after the caller's check, this covers
        // entries 5-7.
        for (int i = 5; i < items.size(); i++) {
            JsonElement item = items.get(i);
            if (AgentDataUtil.isJsonObject(item)) {
                Tofu61SubItemModel itemModel = new Tofu61SubItemModel();
                itemModel.itemId = dataKey;
                itemModel.itemName = dataValue;
                itemModel.dataModel = item.toString();
                itemModels.add(itemModel);
            }
        }
        return itemModels;
    }
}
