/*
 * Builds one TofuThreeCard from the first three entries of a module's list array, preceded by an
 * optional top gap. Each item keeps the module id and name with its entry's JSON text for later
 * parsing. A missing list or fewer than three entries returns null so the module is omitted, and
 * entries past the third are ignored.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.home.agent.tofu.model.TofuThreeCard;
import com.cylavik.nc.home.agent.tofu.model.TofuThreeItem;
import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 三个豆腐块
 */
class TofuThreeParser {

    /**
     * 豆腐块
     *
     * @param itemData 模块JSON数据
     * @return 豆腐块实体
     */
    @SuppressWarnings("unchecked")
    static List<ListItem> buildTofuThreeList(JsonObject itemData) {
        List<ListItem> list = null;
        String id = JsonUtils.getId(itemData);
        String name = JsonUtils.getName(itemData);
        JsonElement listArray = itemData.get("list");

        // 豆腐主体
        ListItem tofuPanel = parseTofuThree(listArray, id, name);
        if (tofuPanel != null) {
            list = new ArrayList<>(3);
            if (JsonUtils.hasGapTop(itemData)) {
                // 顶部空隙
                list.add(new HomeMarginTopModel());
            }
            // 豆腐主体
            list.add(tofuPanel);
        }
        return list;
    }

    /**
     * Tofu主体
     */
    @SuppressWarnings("unchecked")
    private static ListItem parseTofuThree(JsonElement listArray, String id, String name) {
        if (!JsonUtils.isValidArray(listArray)) {
            return null;
        }
        JsonArray array = listArray.getAsJsonArray();
        // Trace: two entries return null, while three or five entries both produce a card from
        // entries 0 to 2.
        if (array.size() < 3) {
            return null;
        }
        TofuThreeCard tofuThreeCard = new TofuThreeCard();
        JsonElement smallTofuObject1 = array.get(0);
        // Each slot is added only if it is a JSON object. A card with a bad entry 1 therefore
        // holds two items and is still returned.
        if (JsonUtils.isValidObject(smallTofuObject1)) {
            TofuThreeItem smallTofuItem = new TofuThreeItem();
            smallTofuItem.id = id;
            smallTofuItem.name = name;
            smallTofuItem.dataModel = smallTofuObject1.toString();
            tofuThreeCard.items.add(smallTofuItem);
        }
        JsonElement smallTofuObject2 = array.get(1);
        if (JsonUtils.isValidObject(smallTofuObject2)) {
            TofuThreeItem smallTofuItem = new TofuThreeItem();
            smallTofuItem.id = id;
            smallTofuItem.name = name;
            smallTofuItem.dataModel = smallTofuObject2.toString();
            tofuThreeCard.items.add(smallTofuItem);
        }
        JsonElement smallTofuObject3 = array.get(2);
        if (JsonUtils.isValidObject(smallTofuObject3)) {
            TofuThreeItem smallTofuItem = new TofuThreeItem();
            smallTofuItem.id = id;
            smallTofuItem.name = name;
            smallTofuItem.dataModel = smallTofuObject3.toString();
            tofuThreeCard.items.add(smallTofuItem);
        }
        // isTofu61 is set to false explicitly for every card built here.
        tofuThreeCard.isTofu61 = false;
        return tofuThreeCard;
    }
}
