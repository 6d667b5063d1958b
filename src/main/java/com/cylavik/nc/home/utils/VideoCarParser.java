/*
 * Builds the video car module rows: an optional top gap, a title row from the header object, and
 * one VideoCarModel panel. The panel's items are ActivityEntry objects deserialized with Gson from
 * the list array. Unlike the other parsers here, the builder always returns a list, never null.
 * That list is empty when there is no gap, no usable header and no list.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.model.ActivityEntry;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.home.agent.base.model.TitleModel;
import com.cylavik.nc.home.agent.videocar.model.VideoCarModel;
import com.cylavik.nc.home.wlk.model.HomeHeaderData;
import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频说车模块数据解析
 */
public class VideoCarParser {

    /**
     * @param itemData 模块JSON数据
     * @return 视频说车模块实体
     */
    @SuppressWarnings("unchecked")
    public static List<ListItem> buildVideoCarList(JsonObject itemData) {
        String id = JsonUtils.getId(itemData);
        String name = JsonUtils.getName(itemData);
        JsonElement headerObject = itemData.get("header");
        JsonElement borderArray = itemData.get("list");

        // The panel is parsed before the header but added after it, which keeps the title above
        // the videos.
        ListItem carPanel = parseVideoCarItems(borderArray, id, name);
        List<ListItem> list = new ArrayList<>(2);
        if (JsonUtils.hasGapTop(itemData)) {
            // 顶部空隙
            list.add(new HomeMarginTopModel());
        }
        // 头部标题
        TitleModel headerItem = parseHeaderLink(headerObject);
        if (headerItem != null) {
            list.add(headerItem);
        }
        // A missing or non-array list leaves out only the panel, so the title can still be shown
        // alone.
        if (carPanel != null) {
            // 视频列表
            list.add(carPanel);
        }
        return list;
    }

    /**
     * 视频说车主体
     */
    @SuppressWarnings("unchecked")
    private static ListItem parseVideoCarItems(JsonElement borderArray, String id, String name) {
        if (!JsonUtils.isValidArray(borderArray)) {
            return null;
        }
        JsonArray array = borderArray.getAsJsonArray();
        List<ListItem> videoList = new ArrayList<>(array.size());
        // A valid array always yields a panel, even one with no items when no entry is an object.
        VideoCarModel videoCarPanel = new VideoCarModel();
        for (int i = 0; i < array.size(); i++) {
            JsonElement itemObject = array.get(i);
            // Non-object entries are skipped, so the item order follows the array minus those
            // entries.
            if (JsonUtils.isValidObject(itemObject)) {
                ActivityEntry entryItem = GsonUtils.getInstance().fromJson(itemObject, ActivityEntry.class);
                videoCarPanel.items.add(entryItem);
            }
            videoList.add(videoCarPanel);
        }
        return videoCarPanel;
    }

    /**
     * 视频说车头部栏目
     */
    private static TitleModel parseHeaderLink(JsonElement headerObject) {
        if (!JsonUtils.isValidObject(headerObject)) {
            return null;
        }
        HomeHeaderData headerBanner = GsonUtils.getInstance().fromJson(headerObject, HomeHeaderData.class);
        if (headerBanner == null) {
            return null;
        }
        TitleModel titleModel = new TitleModel();
        titleModel.titleName = headerBanner.title;
        titleModel.rightLink = headerBanner.link;
        // A fixed event id and a white extra color are set on every title row built here.
        titleModel.eventId = "95279431";
        titleModel.extra.color = "#FFFFFF";
        return titleModel;
    }

}
