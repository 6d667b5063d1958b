/*
 * Builds the single item model for a "beginner" module from its "details" object.
 * buildBeginnerModel reads that object into a BannerModel through GsonUtil and copies its title,
 * more link and each entry's fields into a BeginnerModel. buildBeginnerItems wraps the result in a
 * one-item list. No split line is added, unlike the other module builders here.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel;
import com.cylavik.nc.home.net.model.BannerModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BeginnerUtils {

    /**
     * Returns null, not an empty list, when details is not an object or cannot be parsed.
     */
    static List<BaseHomeItemModel> buildBeginnerItems(JsonObject moduleObject) {
        JsonElement detailsElement = moduleObject.get("details");

        BaseHomeItemModel itemModel = buildBeginnerModel(detailsElement);

        List<BaseHomeItemModel> models = null;
        if (itemModel != null) {
            models = new ArrayList<>(2);
            models.add(itemModel);

        }
        return models;
    }

    private static BaseHomeItemModel buildBeginnerModel(JsonElement detailsElement) {
        if (!AgentDataUtil.isJsonObject(detailsElement)) {
            return null;
        }

        BannerModel bannerModel = GsonUtil.getInstance().fromJsonOrNull(detailsElement, BannerModel.class);
        BeginnerModel beginnerModel = null;
        if (bannerModel != null) {
            beginnerModel = new BeginnerModel();
            beginnerModel.setTitle(bannerModel.title);
            beginnerModel.setMoreUrl(bannerModel.moreUrl);
            // With no entries the model is still returned, just without a data list set.
            if (!Utils.isEmpty(bannerModel.data)) {
                List<BeginnerModel.DataBean> list = new ArrayList<>(bannerModel.data.size());
                BeginnerModel.DataBean dataBean;
                for (BannerModel.DataBean originBean : bannerModel.data) {
                    dataBean = new BeginnerModel.DataBean();
                    dataBean.setTitle(originBean.title);
                    // The entry's linkUrl becomes the target URL; the other fields are copied
                    // under the same names, in entry order.
                    dataBean.setTargetUrl(originBean.linkUrl);
                    dataBean.setImageUrl(originBean.imageUrl);
                    dataBean.setSubtitle(originBean.subTitle);
                    dataBean.setId(originBean.id);
                    dataBean.setStartTime(originBean.startTime);
                    dataBean.setEndTime(originBean.endTime);
                    dataBean.setTrackInfo(originBean.trackInfo);
                    dataBean.setTagImageUrl(originBean.tagImageUrl);
                    dataBean.setExtra(originBean.extra);
                    list.add(dataBean);
                }
                beginnerModel.setDataList(list);
            }
        }

        return beginnerModel;
    }
}
