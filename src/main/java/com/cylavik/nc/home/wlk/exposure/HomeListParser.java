/*
 * Parses the rank module's raw JSON body into list items: the object's list array becomes one
 * rank-card item and its imageList array becomes separate image items. Each array is checked and
 * mapped with Gson on its own, so a missing or too-short array does not stop the other from being
 * added.
 */
package com.cylavik.nc.home.wlk.exposure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.utils.JsonUtils;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankImageItem;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankItem;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankListItem;

import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页榜单模块数据解析
 */
public class HomeListParser {
    /**
     * JSON keys read from the module body; either array may be absent.
     */
    private static String listKey = "list";
    private static String imageListKey = "imageList";

    /**
     * Returns null only when the root is not a valid JSON object. Otherwise it returns a list,
     * empty if neither array qualified, with the card item always ahead of the image items.
     */
    public static List<ListItem> parseModules(JsonElement elementRoot, int position) {
        List<ListItem> list = new ArrayList<>();
        if (!JsonUtils.isValidObject(elementRoot)) {
            return null;
        }
        JsonObject root = elementRoot.getAsJsonObject();
        JsonElement listRoot = root.get(listKey);
        JsonElement imageRoot = root.get(imageListKey);

        ListItem rankItem = parseRankCards(listRoot, position);
        if (rankItem != null) {
            list.add(rankItem);
        }
        List<ListItem> rankImageItem = parseRankPairs(imageRoot, position);
        if (!CommonUtils.isEmpty(rankImageItem)) {
            list.addAll(rankImageItem);
        }
        return list;
    }

    /**
     * Null unless the array check passes and cards.size() is at least 3. Every entry goes into one
     * RankListItem, none dropped.
     */
    private static ListItem parseRankCards(JsonElement root, int position) {
        if (!JsonUtils.isValidArray(root)) {
            return null;
        }
        JsonArray cards = root.getAsJsonArray();
        if (cards.size() < 3) {
            return null;
        }
        RankListItem result = new RankListItem();
        int length = cards.size();
        for (int i = 0; i < length; i++) {
            // Each array element is mapped to a rank entry through the shared Gson instance, in
            // array order.
            RankItem item = GsonUtils.getInstance().fromJson(cards.get(i), RankItem.class);
            result.items.add(item);
        }
        result.setPosition(position);
        return result;
    }

    /**
     * Null unless the array check passes and cards.size() is at least 2. An odd last entry is
     * dropped, so 5 give 4, and each stat's width holds the item's index.
     */
    private static List<ListItem> parseRankPairs(JsonElement root, int position) {
        if (!JsonUtils.isValidArray(root)) {
            return null;
        }
        JsonArray cards = root.getAsJsonArray();
        if (cards.size() < 2) {
            return null;
        }
        List<ListItem> result = new ArrayList<>();
        int length = cards.size() / 2 * 2;
        for (int i = 0; i < length; i++) {
            RankImageItem item = GsonUtils.getInstance().fromJson(cards.get(i), RankImageItem.class);
            // Unlike the cards, which share one item, each image entry becomes its own list item
            // tagged with the module position.
            item.setPosition(position);
            ListItem.ItemStat stat = new ListItem.ItemStat();
            stat.setWidth(i);
            item.setStat(stat);
            result.add(item);
        }
        return result;
    }
}
