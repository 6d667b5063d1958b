/*
 * Turns a JSON object holding a rank array under "list" and an image array under "imageList" into
 * home item models, with the rank model first and the generic items after it, all tagged with the
 * given order.
 */
package com.cylavik.nc.home.wlk.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.utils.AgentDataUtil;
import com.cylavik.nc.home.wlk.modules.ranklist.model.Generic;
import com.cylavik.nc.home.wlk.modules.ranklist.model.ListRankModel;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 将复杂json结构的榜单转换为泛化模型
 */

public class ListRankUtil {

    /**
     * JSON keys read by parseRankList for the rank array and the image array.
     */
    private static String listKey = "list";
    private static String imageListKey = "imageList";

    //将json转成榜单模型
    public static List<BaseHomeItemModel> parseRankList(JsonElement json, int index) {
        List<BaseHomeItemModel> result = new ArrayList<>();
        // A non-object input returns null, while an object in which neither array passes its
        // checks returns an empty list.
        if (!AgentDataUtil.isJsonObject(json)) return null;
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement rankElement = jsonObject.get(listKey);
        JsonElement genericElement = jsonObject.get(imageListKey);
        BaseHomeItemModel rankModel = parseListRankModel(rankElement, index);
        if (rankModel != null) {
            result.add(rankModel);
        }
        List<BaseHomeItemModel> genericList = parseGenericList(genericElement, index);
        if (!Utils.isListEmpty(genericList)) {
            result.addAll(genericList);
        }
        return result;
    }

    private static BaseHomeItemModel parseListRankModel(JsonElement element, int index) {
        if (!AgentDataUtil.isJsonArray(element)) return null;
        JsonArray jsonArray = element.getAsJsonArray();
        // Fewer than 3 rank entries means no rank model at all; 3 or more are all kept, with no
        // upper limit.
        if (jsonArray.size() < 3) {
            return null;
        }
        int size = jsonArray.size();
        ListRankModel listRankModel = new ListRankModel();
        for (int i = 0; i < size; i++) {
            RankModel rankModel = GsonUtil.getInstance().fromJsonOrNull(jsonArray.get(i), RankModel.class);
            listRankModel.rankList.add(rankModel);
        }
        listRankModel.setNetInterfaceOrder(index);
        return listRankModel;
    }

    private static List<BaseHomeItemModel> parseGenericList(JsonElement element, int index) {
        if (!AgentDataUtil.isJsonArray(element)) return null;
        JsonArray jsonArray = element.getAsJsonArray();
        if (jsonArray.size() < 2) {
            return null;
        }
        List<BaseHomeItemModel> models = new ArrayList<>();
        // Rounds the count down to even, so 5 entries keep the first 4, while a single entry
        // already returned null above.
        int size = jsonArray.size() / 2 * 2;
        for (int i = 0; i < size; i++) {
            Generic generic = GsonUtil.getInstance().fromJsonOrNull(jsonArray.get(i), Generic.class);
            // Null results are skipped, so the returned list can hold an odd number of items.
            if (generic == null) {
                continue;
            }
            generic.setNetInterfaceOrder(index);
            BaseHomeItemModel.ViewStyle model = new BaseHomeItemModel.ViewStyle();
            // The radius field carries the element's index in the JSON array, not its position in
            // the result, so if element 1 is skipped element 2 still gets 2.
            model.setRadius(i);
            generic.setViewStyle(model);
            models.add(generic);
        }
        return models;
    }
}
