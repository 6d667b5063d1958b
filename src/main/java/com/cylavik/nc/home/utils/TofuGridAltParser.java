/*
 * Builds a 2+3+3 tofu grid from a list array of exactly eight entries. The grid is a card with two
 * large items, an optional middle card of three small items, and a required tail card of three
 * small items. All cards receive the caller's position, and every item keeps the module id, the
 * name and the raw JSON text of its entry. Any other array size, or a tail that does not yield
 * exactly three valid objects, makes the builder return null; the small rows are built as
 * WlkTofuSubCard.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.tofu.model.TofuFourCard;
import com.cylavik.nc.home.agent.tofu.model.TofuItem;
import com.cylavik.nc.home.agent.tofu.model.TofuSubItem;
import com.cylavik.nc.home.agent.tofu.model.WlkTofuSubCard;
import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 豆腐块2+3+3
 */
public class TofuGridAltParser {

    /**
     * @param position 要挂的卡片的位置
     * @return 豆腐块实体
     */
    public static List<ListItem> buildTofuGridAltList(JsonObject itemData, int position) {
        List<ListItem> list = null;
        String id = JsonUtils.getId(itemData);
        String name = JsonUtils.getName(itemData);
        JsonElement listArray = itemData.get("list");
        if (!JsonUtils.isValidArray(listArray)) {
            return null;
        }
        JsonArray array = listArray.getAsJsonArray();
        // 数据个数不符 返回
        if (array.size() != 8) {
            return null;
        }
        // 大豆腐块
        List<ListItem> mTofuFourList = parseTofuGridAltHead(array, id, name, position);
        // 中间小豆腐块
        List<TofuSubItem> mTofuSubMiddleList = parseTofuGridAltMiddle(array, id, name);
        WlkTofuSubCard mTofuSubMidCard = null;
        // The middle card is built only when all three of entries 2 to 4 are JSON objects. If one
        // is invalid the card is left out, not shown short.
        if (!CommonUtils.isEmpty(mTofuSubMiddleList) && mTofuSubMiddleList.size() == 3) {
            mTofuSubMidCard = new WlkTofuSubCard();
            mTofuSubMidCard.items = mTofuSubMiddleList;
            mTofuSubMidCard.setPosition(position);
            mTofuSubMidCard.enabled = false;
            mTofuSubMidCard.pinned = true;
            // Only the middle card is marked collapsed; both small cards are pinned and disabled.
            mTofuSubMidCard.collapsed = true;
        }
        // 底部小豆腐块
        List<TofuSubItem> mTofuSubTailList = parseTofuGridAltTail(array, id, name);
        WlkTofuSubCard mTofuSubTailCard = null;
        if (!CommonUtils.isEmpty(mTofuSubTailList) && mTofuSubTailList.size() == 3) {
            mTofuSubTailCard = new WlkTofuSubCard();
            mTofuSubTailCard.items = mTofuSubTailList;
            mTofuSubTailCard.setPosition(position);
            mTofuSubTailCard.pinned = true;
            mTofuSubTailCard.enabled = false;
        }
        // The tail card is required but the middle one is not. For example, a bad entry 3 yields
        // two rows (head and tail), while a bad entry 6 yields null.
        if (!CommonUtils.isEmpty(mTofuFourList) && mTofuSubTailCard != null) {
            // No top gap row is added in this builder, unlike the single-card tofu parsers.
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
     * 顶部两个大豆腐块
     */
    @SuppressWarnings("unchecked")
    private static List<ListItem> parseTofuGridAltHead(JsonArray tofuArray, String id, String name, int position) {
        if (tofuArray.size() < 2) {
            return null;
        }
        int groupSize = 2;
        List<ListItem> tofuList = new ArrayList<>(groupSize);
        TofuFourCard tofuFourCard1 = new TofuFourCard();
        // 0 1
        for (int i = 0; i < groupSize; i++) {
            JsonElement tofuObject = tofuArray.get(i);
            TofuItem tofuItem = new TofuItem();
            tofuItem.id = id;
            tofuItem.name = name;
            tofuItem.dataModel = tofuObject.toString();
            tofuFourCard1.items.add(tofuItem);
            // setPosition is called on every pass with the same value, so the card ends up holding
            // the caller's position.
            tofuFourCard1.setPosition(position);
        }
        tofuList.add(tofuFourCard1);
        return tofuList;
    }

    /**
     * 中间3个小豆腐块
     */
    @SuppressWarnings("unchecked")
    private static List<TofuSubItem> parseTofuGridAltMiddle(JsonArray tofuArray, String id, String name) {
        List<TofuSubItem> subItems = new ArrayList<>(tofuArray.size());
        // The range 2 to 4 gives at most three items; invalid entries are skipped, which shortens
        // the list.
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
    private static List<TofuSubItem> parseTofuGridAltTail(JsonArray tofuArray, String id, String name) {
        List<TofuSubItem> subItems = new ArrayList<>(tofuArray.size());
        // Runs to the end of the array, which the caller's size check fixes at index 7, so at most
        // three items result.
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
