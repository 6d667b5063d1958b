/*
 * Turns a component JSON object into home-feed models. Entries 0 to 2 of its "list" array become
 * one cell of items. Entries from index 3 on become sub-items, which are wrapped in a sub-cell
 * only when exactly three of them are JSON objects. Both builders read the same "list" element and
 * stamp each item with the object's id and name and the entry's raw JSON text. The result holds an
 * optional split line, then the cell, then the sub-cell, or is null when either part is missing.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61ItemModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubCellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubItemModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tofu61 组件解析类
 */
class Tofu61Utls {

    /**
     * Returns null unless both parts build. For example, a list of six objects gives a cell from
     * entries 0-2 and a sub-cell from entries 3-5, while a list of seven objects gives four
     * sub-items, fails the size check and returns null.
     */
    static List<BaseHomeItemModel> parseTofu61Models(JsonObject object) {
        // 获取dataKey和dataValue
        final String dataKey = AgentDataUtil.getId(object);
        final String dataValue = AgentDataUtil.getName(object);

        JsonElement listElement = object.get("list");
        final BaseHomeItemModel tofu41cell = buildCellModel(listElement, dataKey, dataValue);
        final List<Tofu61SubItemModel> tofu61subItem = buildSubItems(listElement, dataKey, dataValue);
        Tofu61SubCellModel tofu61Cell = null;
        // Sub-items count only when there are exactly three of them; two or four leave tofu61Cell
        // null and the whole result null.
        if (!Utils.isEmpty(tofu61subItem) && tofu61subItem.size() == 3) {
            tofu61Cell = new Tofu61SubCellModel();
            tofu61Cell.items = tofu61subItem;
        }

        List<BaseHomeItemModel> datas = null;
        if (tofu41cell != null && tofu61Cell != null) {
            datas = new ArrayList<>(3);
            // The split line goes in front of the cell, so a built list has either two or three
            // entries.
            if (JsonUtils.hasGapTop(object)) {
                datas.add(new CommonSplitLineModel());
            }
            datas.add(tofu41cell);
            datas.add(tofu61Cell);
        }
        return datas;
    }

    /**
     * Returns null when "list" is not an array or has fewer than three entries. Otherwise only
     * entries 0-2 are read, and only the ones that are JSON objects become items, so a non-null
     * cell can hold fewer than three items.
     */
    private static BaseHomeItemModel buildCellModel(JsonElement listElements, String dataKey, String dataValue) {
        if (!AgentDataUtil.isJsonArray(listElements)) {
            return null;
        }
        JsonArray items = listElements.getAsJsonArray();
        if (items.size() < 3) {
            return null;
        }
        final Tofu61CellModel cell = new Tofu61CellModel();
        List<BaseHomeItemModel> itemModels = new ArrayList<>(items.size());
        final JsonElement item0 = items.get(0);
        if (AgentDataUtil.isJsonObject(item0)) {
            Tofu61ItemModel item = new Tofu61ItemModel();
            item.itemId = dataKey;
            item.itemName = dataValue;
            // dataModel keeps the entry as JSON text rather than a parsed object.
            item.dataModel = item0.toString();
            cell.items.add(item);
        }

        final JsonElement item1 = items.get(1);
        if (AgentDataUtil.isJsonObject(item1)) {
            Tofu61ItemModel item = new Tofu61ItemModel();
            item.itemId = dataKey;
            item.itemName = dataValue;
            item.dataModel = item1.toString();
            cell.items.add(item);
        }

        final JsonElement item2 = items.get(2);
        if (AgentDataUtil.isJsonObject(item2)) {
            Tofu61ItemModel item = new Tofu61ItemModel();
            item.itemId = dataKey;
            item.itemName = dataValue;
            item.dataModel = item2.toString();
            cell.items.add(item);
        }
        return cell;
    }

    private static List<Tofu61SubItemModel> buildSubItems(JsonElement listElements, String dataKey, String dataValue) {
        if (!AgentDataUtil.isJsonArray(listElements)) {
            return null;
        }
        JsonArray items = listElements.getAsJsonArray();
        List<Tofu61SubItemModel> itemModels = new ArrayList<>(items.size());
        // Starts at 3 to skip the entries already used by the cell. Non-object entries are
        // dropped, so a list of three or fewer entries returns an empty list, not null.
        for (int i = 3; i < items.size(); i++) {
            JsonElement item3 = items.get(i);
            if (AgentDataUtil.isJsonObject(item3)) {
                Tofu61SubItemModel item = new Tofu61SubItemModel();
                item.itemId = dataKey;
                item.itemName = dataValue;
                item.dataModel = item3.toString();
                itemModels.add(item);
            }
        }
        return itemModels;
    }

}
