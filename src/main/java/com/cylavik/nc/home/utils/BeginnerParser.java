/*
 * Turns a beginner module's "details" object into at most one BeginnerModel list item. Gson maps
 * "details" to BannerData, and each entry in its data list becomes one BeginnerItem. When
 * "details" is missing, is not an object, or maps to null, parse returns null, and
 * ModuleListParser adds nothing for it.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel;
import com.cylavik.nc.home.network.model.BannerData;

import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小白模块
 */

public class BeginnerParser {

    static List<ListItem> parse(JsonObject jsonObject) {
        // "details" is read without a null check on jsonObject, so callers must pass a non-null
        // module value.
        ListItem beginner = parseBeginner(jsonObject.get("details"));

        List<ListItem> moduleItems = null;
        if (beginner != null) {
            // Returns either a list holding the single model or null, never an empty list.
            moduleItems = new ArrayList<>(2);
            moduleItems.add(beginner);
        }
        return moduleItems;
    }

    private static ListItem parseBeginner(JsonElement jsonElement) {
        if (!JsonUtils.isValidObject(jsonElement)) {
            return null;
        }
        // The BannerData fields are copied onto BeginnerModel and BeginnerItem setters one by one,
        // keeping the order of the data list.
        BannerData bannerData = GsonUtils.getInstance().fromJson(jsonElement, BannerData.class);
        if (bannerData == null) {
            return null;
        }
        BeginnerModel beginnerModel = new BeginnerModel();
        beginnerModel.setIndex(bannerData.imageHeight);
        beginnerModel.setTotal(bannerData.bannerHeight);
        // When data is null or empty the model is still returned, with no items set.
        if (!CommonUtils.isEmpty(bannerData.data)) {
            List<BeginnerModel.BeginnerItem> items = new ArrayList<>(bannerData.data.size());
            for (BannerData.LiveRoom2 dataRoom : bannerData.data) {
                BeginnerModel.BeginnerItem item = new BeginnerModel.BeginnerItem();
                item.setName(dataRoom.id);
                item.setTitle(dataRoom.audience);
                item.setImageUrl(dataRoom.imgUrl);
                item.setTitle(dataRoom.link);
                item.setType(dataRoom.liveStatus);
                item.setJumpUrl(dataRoom.roomId);
                item.setSubtitle(dataRoom.scenceId);
                item.setStartTime(dataRoom.startTime);
                item.setOrder(dataRoom.startTimeDiff);
                item.setTag(dataRoom.title);
                items.add(item);
            }
            beginnerModel.setItems(items);
        }
        return beginnerModel;
    }
}
