/*
 * Builds the tofu grid rows from a list array of exactly eight entries. One card holds two large
 * items from entries 0 and 1, and TofuSubCard rows hold three small items each from entries 2 to 4
 * and 5 to 7. Each item carries the module id, the name and its entry's JSON text, and each card
 * carries the caller's position. The middle row is optional. The builder returns null when the
 * list is missing, its size is not eight, the head is empty, or the tail lacks three valid
 * objects.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.tofu.model.TofuFourCard;
import com.cylavik.nc.home.agent.tofu.model.TofuItem;
import com.cylavik.nc.home.agent.tofu.model.TofuSubCard;
import com.cylavik.nc.home.agent.tofu.model.TofuSubItem;
import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 豆腐块
 */
public class TofuGridParser {

    /**
     * @param itemData 模块JSON数据
     * @return 豆腐块实体
     */
    public static List<ListItem> buildTofuGridList(JsonObject itemData, int position) {
        List<ListItem> list = null;
        String id = JsonUtils.getId(itemData);
        String name = JsonUtils.getName(itemData);
        JsonElement listArray = itemData.get("list");
        if (!JsonUtils.isValidArray(listArray)) {
            return null;
        }
        JsonArray array = listArray.getAsJsonArray();

        // Trace: nine entries return null here even when the first eight are all valid.
        if (array.size() != 8) {
            return null;
        }
        // 大豆腐块
        List<ListItem> mTofuFourList = parseTofuGridHead(array, id, name, position);
        // 中间小豆腐块
        List<TofuSubItem> mTofuSubMiddleList = parseTofuGridMiddle(array, id, name);
        TofuSubCard mTofuSubMidCard = null;
        // The size must be exactly three, so a non-object among entries 2 to 4 drops the whole
        // middle row.
        if (!CommonUtils.isEmpty(mTofuSubMiddleList) && mTofuSubMiddleList.size() == 3) {
            mTofuSubMidCard = new TofuSubCard();
            mTofuSubMidCard.items = mTofuSubMiddleList;
            mTofuSubMidCard.setPosition(position);
            mTofuSubMidCard.enabled = false;
            mTofuSubMidCard.pinned = true;
            // collapsed is set on the middle row only; both small rows are pinned and disabled.
            mTofuSubMidCard.collapsed = true;
        }
        // 底部小豆腐块
        List<TofuSubItem> mTofuSubTailList = parseTofuGridTail(array, id, name);
        TofuSubCard mTofuSubTailCard = null;
        if (!CommonUtils.isEmpty(mTofuSubTailList) && mTofuSubTailList.size() == 3) {
            mTofuSubTailCard = new TofuSubCard();
            mTofuSubTailCard.items = mTofuSubTailList;
            mTofuSubTailCard.setPosition(position);
            mTofuSubTailCard.pinned = true;
            mTofuSubTailCard.enabled = false;
        }
        // The result is the head, then the middle row if present, then the tail, so two or three
        // rows; this builder adds no top gap.
        if (!CommonUtils.isEmpty(mTofuFourList) && mTofuSubTailCard != null) {
            list = new ArrayList<>(3);
            list.addAll(mTofuFourList);
            if (mTofuSubMidCard != null) {
                list.add(mTofuSubMidCard);
            }
            list.add(mTofuSubTailCard);
        }
        return list;
    }


    /**
     * 顶部2个大豆腐块
     */
    @SuppressWarnings("unchecked")
    private static List<ListItem> parseTofuGridHead(JsonArray tofuArray, String id, String name, int position) {
        if (tofuArray.size() < 2) {
            return null;
        }
        int groupSize = 2;
        List<ListItem> tofuList = new ArrayList<>(groupSize);
        TofuFourCard tofuFourCard1 = new TofuFourCard();
        // Head items are not checked to be objects; each element is stored as its JSON text.
        for (int i = 0; i < groupSize; i++) {
            JsonElement tofuObject = tofuArray.get(i);
            TofuItem tofuItem = new TofuItem();
            tofuItem.id = id;
            tofuItem.name = name;
            tofuItem.dataModel = tofuObject.toString();
            tofuFourCard1.items.add(tofuItem);
            tofuFourCard1.setPosition(position);
        }
        tofuList.add(tofuFourCard1);
        return tofuList;
    }

    /**
     * 中间3个小豆腐块
     */
    @SuppressWarnings("unchecked")
    private static List<TofuSubItem> parseTofuGridMiddle(JsonArray tofuArray, String id, String name) {
        List<TofuSubItem> subItems = new ArrayList<>(tofuArray.size());
        // Uses the fixed indices 2, 3 and 4. Skipping non-objects is what lets the caller detect a
        // short row through the size check.
        for (int i = 2; i < 5; i++) {
            JsonElement tofuObject = tofuArray.get(i);
            if (JsonUtils.isValidObject(tofuObject)) {
                TofuSubItem subItem = new TofuSubItem();
                subItem.id = id;
                subItem.name = name;
                subItem.dataModel = tofuObject.toString();
                subItems.add(subItem);
            }
        }
        return subItems;
    }


    /**
     * 底部小豆腐块
     */
    @SuppressWarnings("unchecked")
    private static List<TofuSubItem> parseTofuGridTail(JsonArray tofuArray, String id, String name) {
        List<TofuSubItem> subItems = new ArrayList<>(tofuArray.size());
        // Reads from index 5 to the end, which is index 7 given the caller's size check.
        for (int i = 5; i < tofuArray.size(); i++) {
            JsonElement tofuObject = tofuArray.get(i);
            if (JsonUtils.isValidObject(tofuObject)) {
                TofuSubItem subItem = new TofuSubItem();
                subItem.id = id;
                subItem.name = name;
                subItem.dataModel = tofuObject.toString();
                subItems.add(subItem);
            }
        }
        return subItems;
    }
}
