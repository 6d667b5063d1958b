/*
 * Turns the header and detail JSON of a home-page live module into the ordered ListItem rows the
 * list renders. Both builders read the same two keys. The detail object is deserialized with Gson
 * into BannerData, and its rooms are copied into LiveInfo entries; the header becomes a title row.
 * When the detail yields nothing the builder returns null rather than a list, so the module is
 * left out, and a header alone never produces rows. Row order is fixed: an optional top gap, an
 * optional title, then the live panel.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.home.agent.base.model.TitleModel;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.live.model.LiveListItem;
import com.cylavik.nc.home.agent.live.model.LiveTitleItem;
import com.cylavik.nc.home.network.model.BannerData;
import com.cylavik.nc.home.wlk.model.HomeHeaderData;
import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部与详情模块数据解析, 包含详情头部和直播列表
 */
public class HeaderDetailParser {

    /**
     * 详情模块，包含标题和直播切片
     *
     * @param itemData 模块JSON数据
     * @return 直播模块数据实体
     */
    @SuppressWarnings("unchecked")
    static List<ListItem> buildHeaderDetailList(JsonObject itemData) {
        // Stays null unless the detail panel parses, which is how the caller learns the module has
        // nothing to show.
        List<ListItem> list = null;
        JsonElement headerObject = itemData.get("header");
        JsonElement detailArray = itemData.get("detail");

        // The detail panel is parsed first because it decides whether any list is built at all;
        // the header is only read once the panel exists.
        ListItem bannerItem = parseLiveItemsPanel(detailArray);
        if (bannerItem != null) {
            list = new ArrayList<>(2);
            if (JsonUtils.hasGapTop(itemData)) {
                list.add(new HomeMarginTopModel());
            }
            // 头部, 有可能为空
            TitleModel titleModel = parseHeaderBanner(headerObject);
            if (titleModel != null) {
                list.add(titleModel);
            }
            // 详情列表
            list.add(bannerItem);
        }
        return list;
    }

    /**
     * 直播列表, 包含标题和直播切片
     *
     * @param itemData 模块JSON数据
     * @return 直播模块数据实体
     */
    @SuppressWarnings("unchecked")
    static List<ListItem> buildLiveList(JsonObject itemData) {
        List<ListItem> list = null;
        JsonElement headerObject = itemData.get("header");
        JsonElement detailArray = itemData.get("detail");

        // Unlike the detail builder, this path trims the room count (see parseLiveDetail), so a
        // module with fewer than three rooms is dropped entirely.
        LiveListItem liveListItem = parseLiveDetail(detailArray);
        if (liveListItem != null) {
            list = new ArrayList<>();
            if (JsonUtils.hasGapTop(itemData)) {
                // 顶部空隙
                list.add(new HomeMarginTopModel());
            }
            // 标题
            if (JsonUtils.isValidObject(headerObject)) {
                // The header is deserialized straight into LiveTitleItem instead of going through
                // parseHeaderBanner, so no fixed event id is attached here.
                LiveTitleItem titleItem = GsonUtils.getInstance().fromJson(headerObject, LiveTitleItem.class);
                list.add(titleItem);
            }
            // 详情列表
            list.add(liveListItem);
        }
        return list;
    }

    /**
     * 直播列表, 超过6条取前6条, 4到5条取前3条, 不足3条不展示
     */
    private static LiveListItem parseLiveDetail(JsonElement detailArray) {
        // detail must be a JSON object holding a data list of rooms, not a bare array.
        if (!JsonUtils.isValidObject(detailArray)) {
            return null;
        }
        BannerData data = GsonUtils.getInstance().fromJson(detailArray, BannerData.class);
        if (data != null && !CommonUtils.isEmpty(data.data)) {
            List<BannerData.LiveRoom2> liveRoomList = data.data;
            // Trace: 8 rooms keep the first 6, and 4 or 5 rooms keep the first 3. Exactly 6 or
            // exactly 3 rooms stay as they are, and 0 to 2 rooms return null.
            int displaySize = liveRoomList.size();
            if (liveRoomList.size() > 6) {
                displaySize = 6;
                // subList is a view over the deserialized list, not a copy; below it is only read.
                liveRoomList = liveRoomList.subList(0, displaySize);
            } else if (liveRoomList.size() > 3 && liveRoomList.size() < 6) {
                displaySize = 3;
                liveRoomList = liveRoomList.subList(0, displaySize);
            } else if (liveRoomList.size() < 3) {
                return null;
            }

            LiveListItem liveListItem = new LiveListItem();
            List<LiveBannerItem.LiveInfo> items = new ArrayList<>(liveRoomList.size());
            for (int i = 0; i < liveRoomList.size(); i++) {
                BannerData.LiveRoom2 liveRoom = liveRoomList.get(i);
                LiveBannerItem.LiveInfo lvItemData = new LiveBannerItem.LiveInfo();
                // The index is the room's position after trimming, so it runs from 0 to at most 5.
                lvItemData.setIndex(i);
                lvItemData.setCoverUrl(liveRoom.imgUrl);
                lvItemData.setJumpUrl(liveRoom.link);
                lvItemData.setTitle(liveRoom.title);
                lvItemData.setShareUrl(liveRoom.imgUrl);
                lvItemData.setRoomId(liveRoom.roomId);
                lvItemData.setViewCount(liveRoom.audience);
                lvItemData.setLiveId(liveRoom.scenceId);
                lvItemData.setStartTime(liveRoom.startTime);
                lvItemData.setStatus(liveRoom.liveStatus);
                lvItemData.setLikeCount(liveRoom.startTimeDiff);
                items.add(lvItemData);
            }
            liveListItem.setItems(items);
            return liveListItem;
        }
        return null;
    }

    /**
     * 详情直播列表
     */
    @SuppressWarnings("unchecked")
    private static ListItem parseLiveItemsPanel(JsonElement detailArray) {
        if (!JsonUtils.isValidObject(detailArray)) {
            return null;
        }
        // This is created before the data check. A valid detail object with no rooms returns
        // null, so the caller hides the module.
        LiveBannerItem liveItemList = new LiveBannerItem();
        BannerData data = GsonUtils.getInstance().fromJson(detailArray, BannerData.class);
        // A null result from Gson and an empty data list both end in null.
        if (data != null && !CommonUtils.isEmpty(data.data)) {
            List<LiveBannerItem.LiveInfo> items = new ArrayList<>(data.data.size());
            // Every room is kept here, with no trimming and no index, unlike parseLiveDetail.
            for (BannerData.LiveRoom2 liveRoom : data.data) {
                LiveBannerItem.LiveInfo lvItemData = new LiveBannerItem.LiveInfo();
                lvItemData.setCoverUrl(liveRoom.imgUrl);
                lvItemData.setJumpUrl(liveRoom.link);
                lvItemData.setTitle(liveRoom.title);
                lvItemData.setShareUrl(liveRoom.imgUrl);
                lvItemData.setRoomId(liveRoom.roomId);
                lvItemData.setViewCount(liveRoom.audience);
                lvItemData.setLiveId(liveRoom.scenceId);
                lvItemData.setStartTime(liveRoom.startTime);
                lvItemData.setStatus(liveRoom.liveStatus);
                lvItemData.setLikeCount(liveRoom.startTimeDiff);
                items.add(lvItemData);
            }
            liveItemList.setItems(items);
            return liveItemList;
        }
        return null;
    }

    /**
     * 头部标题栏, 展示标题和跳转链接
     *
     * @param headerObject header字段
     * @return 模块实体
     */
    private static TitleModel parseHeaderBanner(JsonElement headerObject) {
        // A missing or non-object header yields no title row; buildHeaderDetailList then adds only
        // the gap and the panel.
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
        // A fixed event id is attached to every title row this parser builds.
        titleModel.eventId = "901545643683";
        return titleModel;
    }
}
