/*
 * Splits the first four entries of a module's list array into two TofuFourCard rows of two items
 * each, preceded by an optional top gap. Each item keeps the module id and name plus the raw JSON
 * text of its entry, left for later parsing. A missing list or an array shorter than four gives a
 * null result, so the module is dropped.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.home.agent.tofu.model.TofuFourCard;
import com.cylavik.nc.home.agent.tofu.model.TofuItem;
import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 豆腐块
 */
class TofuFourParser {

    /**
     * @param itemData 模块JSON数据
     * @return 豆腐块实体
     */
    @SuppressWarnings("unchecked")
    static List<ListItem> buildTofuFourList(JsonObject itemData) {
        List<ListItem> list = null;
        String id = JsonUtils.getId(itemData);
        String name = JsonUtils.getName(itemData);
        JsonElement listArray = itemData.get("list");

        // 豆腐主体
        List<ListItem> tofuList = parseTofuFourList(listArray, id, name);
        if (tofuList != null) {
            list = new ArrayList<>();
            if (JsonUtils.hasGapTop(itemData)) {
                // 顶部空隙
                list.add(new HomeMarginTopModel());
            }
            // 豆腐主体
            list.addAll(tofuList);
        }

        return list;
    }

    /**
     * Tofu主体
     */
    @SuppressWarnings("unchecked")
    private static List<ListItem> parseTofuFourList(JsonElement listArray, String id, String name) {
        if (!JsonUtils.isValidArray(listArray)) {
            return null;
        }
        JsonArray array = listArray.getAsJsonArray();
        // Only the first four entries are read; a fifth or later entry is ignored.
        if (array.size() < 4) {
            return null;
        }
        int groupSize = 4;
        List<ListItem> tofuList = new ArrayList<>(groupSize / 2);
        TofuFourCard tofuFourCard1 = new TofuFourCard();
        TofuFourCard tofuFourCard2 = new TofuFourCard();
        // Indices 0 and 1 go to the first card, and 2 and 3 go to the second card, which is
        // flagged selected.
        for (int i = 0; i <= 3; i++) {
            JsonElement tofuObject = array.get(i);
            TofuItem tofuItem = new TofuItem();
            tofuItem.id = id;
            tofuItem.name = name;
            // Entries are not checked to be objects here; whatever element sits at the index is
            // stored as its JSON text.
            tofuItem.dataModel = tofuObject.toString();
            if (i < groupSize / 2) {
                tofuFourCard1.items.add(tofuItem);
            } else {
                tofuFourCard2.selected = true;
                tofuFourCard2.items.add(tofuItem);
            }
        }
        tofuList.add(tofuFourCard1);
        tofuList.add(tofuFourCard2);
        return tofuList;
    }
}
