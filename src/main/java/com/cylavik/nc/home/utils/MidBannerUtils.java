/*
 * Builds the item models for a "mid-banner" module: an optional top split line followed by one
 * MidBannerModel made from the module's "details" object. buildMidBannerModel reads that object
 * into a BannerModel through GsonUtil. It then copies the title, the more link and each entry,
 * field by field, into TopBannerModel.DataBean items.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.midbanner.model.MidBannerModel;
import com.cylavik.nc.home.net.model.BannerModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页通栏banner
 */

class MidBannerUtils {

    /**
     * Returns null when details is missing, is not an object or fails to parse, so the split line
     * never appears on its own.
     */
    static List<BaseHomeItemModel> buildMidBannerItems(JsonObject moduleObject) {
        BaseHomeItemModel itemModel = buildMidBannerModel(moduleObject.get("details"));

        List<BaseHomeItemModel> models = null;
        if (itemModel != null) {
            models = new ArrayList<>(2);

            if (JsonUtils.hasGapTop(moduleObject)) {
                models.add(new CommonSplitLineModel());
            }

            models.add(itemModel);

        }

        return models;
    }

    private static BaseHomeItemModel buildMidBannerModel(JsonElement detailsElement) {
        if (!AgentDataUtil.isJsonObject(detailsElement)) {
            return null;
        }

        BannerModel bannerModel = GsonUtil.getInstance().fromJsonOrNull(detailsElement, BannerModel.class);
        MidBannerModel midBannerModel = null;
        if (bannerModel != null) {
            midBannerModel = new MidBannerModel();
            midBannerModel.setTitle(bannerModel.title);
            midBannerModel.setMoreUrl(bannerModel.moreUrl);
            // A banner with no entries still yields a model, only without a data list set.
            if (!Utils.isEmpty(bannerModel.data)) {
                List<TopBannerModel.DataBean> list = new ArrayList<>(bannerModel.data.size());
                TopBannerModel.DataBean dataBean;
                // Entry order is kept, and every field, including the link URL, is copied under
                // the same name.
                for (BannerModel.DataBean originBean : bannerModel.data) {
                    dataBean = new TopBannerModel.DataBean();
                    dataBean.setTitle(originBean.title);
                    dataBean.setLinkUrl(originBean.linkUrl);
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
                midBannerModel.setDataList(list);
            }
        }

        return midBannerModel;
    }
}
