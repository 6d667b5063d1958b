/*
 * Builds the home-page middle banner rows from a module's details object, which is deserialized
 * into the same BannerData type the live modules use. The builder returns null only when details
 * is missing, is not an object, or deserializes to null. Otherwise it returns an optional top gap
 * followed by exactly one MidBannerItem.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.banner.model.BannerModel;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.home.agent.midbanner.model.MidBannerItem;
import com.cylavik.nc.home.network.model.BannerData;
import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页中部banner
 */

class MidBannerParser {


    /**
     * @param itemData 模块JSON数据
     * @return 中部banner实体
     */
    @SuppressWarnings("unchecked")
    static List<ListItem> buildMidBannerList(JsonObject itemData) {
        List<ListItem> list = null;
        // The key here is details, plural, unlike the detail key read by the live parsers.
        JsonElement detailArray = itemData.get("details");
        ListItem midBannerBean = parseMidBanner(detailArray);
        if (midBannerBean != null) {
            list = new ArrayList<>(2);
            if (JsonUtils.hasGapTop(itemData)) {
                // 顶部空隙
                list.add(new HomeMarginTopModel());
            }
            list.add(midBannerBean);
        }
        return list;
    }

    /**
     * @param detailArray details数据
     * @return 中部banner实体
     */
    private static ListItem parseMidBanner(JsonElement detailArray) {
        if (!JsonUtils.isValidObject(detailArray)) {
            return null;
        }
        BannerData parse = GsonUtils.getInstance().fromJson(detailArray, BannerData.class);
        if (parse == null) {
            return null;
        }
        // Image and banner heights are copied even when data is empty, so a banner item with no
        // entries is still returned and becomes a row.
        MidBannerItem itemBean = new MidBannerItem();
        itemBean.setImageHeight(parse.imageHeight);
        itemBean.setBannerHeight(parse.bannerHeight);
        if (!CommonUtils.isEmpty(parse.data)) {
            List<BannerModel.BannerItem> items = new ArrayList<>(parse.data.size());
            // Each room's fields are copied into a BannerItem by a fixed one-to-one mapping.
            // Changing any assignment below changes what the banner shows for that field.
            for (BannerData.LiveRoom2 item : parse.data) {
                BannerModel.BannerItem bannerItem = new BannerModel.BannerItem();
                bannerItem.setItemId(item.id);
                bannerItem.setSortIndex(item.audience);
                bannerItem.setImageUrl(item.imgUrl);
                bannerItem.setTitle(item.link);
                bannerItem.setType(item.liveStatus);
                bannerItem.setLinkUrl(item.roomId);
                bannerItem.setTrackId(item.scenceId);
                bannerItem.setTimestamp(item.startTime);
                bannerItem.setDuration(item.startTimeDiff);
                bannerItem.setSubtitle(item.title);
                items.add(bannerItem);
            }
            itemBean.setItems(items);
        }
        return itemBean;
    }

}
