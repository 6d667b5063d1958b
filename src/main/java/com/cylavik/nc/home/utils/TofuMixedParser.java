/*
 * Builds a row of three large tofu items followed by one row of small tofu items from a module's
 * list array, with an optional top gap first. Both helpers read the same array: the head takes
 * entries 0 to 2, and the small row takes every entry from index 3 on. The builder returns null
 * unless the head parses and the small row has exactly three valid objects.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.home.agent.tofu.model.TofuSubCard;
import com.cylavik.nc.home.agent.tofu.model.TofuSubItem;
import com.cylavik.nc.home.agent.tofu.model.TofuThreeCard;
import com.cylavik.nc.home.agent.tofu.model.TofuThreeItem;
import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 豆腐块: 3个大豆腐块加小豆腐块
 */
class TofuMixedParser {


    /**
     * @param itemData 模块JSON数据
     * @return 豆腐块实体
     */
    @SuppressWarnings("unchecked")
    static List<ListItem> buildTofuMixedList(JsonObject itemData) {
        List<ListItem> list = null;
        String id = JsonUtils.getId(itemData);
        String name = JsonUtils.getName(itemData);
        JsonElement listArray = itemData.get("list");
        // 3个大豆腐块
        ListItem entryPanel = parseTofuMixedHead(listArray, id, name);
        // 小豆腐块
        List<TofuSubItem> entryItems = parseTofuMixedItems(listArray, id, name);
        TofuSubCard tofuSubCard = null;
        // The count must be exactly three. An array of six objects works, but seven valid objects
        // give four small items and the module is dropped. Six entries with one invalid among the
        // last three are dropped too.
        if (!CommonUtils.isEmpty(entryItems) && entryItems.size() == 3) {
            tofuSubCard = new TofuSubCard();
            tofuSubCard.items = entryItems;
        }
        if (entryPanel != null && tofuSubCard != null) {
            list = new ArrayList<>(3);
            if (JsonUtils.hasGapTop(itemData)) {
                // 顶部空隙
                list.add(new HomeMarginTopModel());
            }
            // 3个大豆腐块
            list.add(entryPanel);
            // 小豆腐块
            list.add(tofuSubCard);
        }
        return list;
    }

    /**
     * 头部3个大豆腐块
     */
    @SuppressWarnings("unchecked")
    private static ListItem parseTofuMixedHead(JsonElement listArray, String id, String name) {
        if (!JsonUtils.isValidArray(listArray)) {
            return null;
        }
        JsonArray array = listArray.getAsJsonArray();
        // Fewer than three entries gives no head, and the builder then returns null.
        if (array.size() < 3) {
            return null;
        }
        // The card is returned even when some of entries 0 to 2 are not objects, so it may hold
        // fewer than three items, or none.
        TofuThreeCard tofuThreeCard = new TofuThreeCard();
        List<TofuThreeItem> items = new ArrayList<>(array.size());
        JsonElement tofuObject = array.get(0);
        if (JsonUtils.isValidObject(tofuObject)) {
            TofuThreeItem smallTofuItem = new TofuThreeItem();
            smallTofuItem.id = id;
            smallTofuItem.name = name;
            smallTofuItem.dataModel = tofuObject.toString();
            tofuThreeCard.items.add(smallTofuItem);
        }
        tofuObject = array.get(1);
        if (JsonUtils.isValidObject(tofuObject)) {
            TofuThreeItem smallTofuItem = new TofuThreeItem();
            smallTofuItem.id = id;
            smallTofuItem.name = name;
            smallTofuItem.dataModel = tofuObject.toString();
            tofuThreeCard.items.add(smallTofuItem);
        }
        tofuObject = array.get(2);
        if (JsonUtils.isValidObject(tofuObject)) {
            TofuThreeItem smallTofuItem = new TofuThreeItem();
            smallTofuItem.id = id;
            smallTofuItem.name = name;
            smallTofuItem.dataModel = tofuObject.toString();
            tofuThreeCard.items.add(smallTofuItem);
        }
        return tofuThreeCard;
    }


    /**
     * 从第4个起的小豆腐块
     */
    @SuppressWarnings("unchecked")
    private static List<TofuSubItem> parseTofuMixedItems(JsonElement tofuArray, String id, String name) {
        if (!JsonUtils.isValidArray(tofuArray)) {
            return null;
        }
        JsonArray array = tofuArray.getAsJsonArray();
        List<TofuSubItem> items = new ArrayList<>(array.size());
        // Starts at index 3 because entries 0 to 2 belong to the head card; non-objects are
        // skipped.
        for (int i = 3; i < array.size(); i++) {
            JsonElement tofuObject = array.get(i);
            if (JsonUtils.isValidObject(tofuObject)) {
                TofuSubItem subItem = new TofuSubItem();
                subItem.id = id;
                subItem.name = name;
                subItem.dataModel = tofuObject.toString();
                items.add(subItem);
            }
        }
        return items;
    }
}
