/*
 * Builds item models for the two live-stream module templates from a module's "header" and
 * "detail" objects. buildLiveItems makes a LiveModel holding every entry of the detail, preceded
 * by an optional top split line and a ContentTitleModel header. buildLiveModuleItems makes a
 * HomeLiveModel trimmed to three or six entries and reads its header directly from the JSON as a
 * LiveTitleModel. Both parse the detail through GsonUtil into a BannerModel and copy each entry's
 * fields one by one. Each returns null when its main model cannot be built.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.base.model.ContentTitleModel;
import com.cylavik.nc.home.agent.live.model.HomeLiveModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.live.model.LiveTitleModel;
import com.cylavik.nc.home.net.model.BannerModel;
import com.cylavik.nc.home.net.model.VideoCarHeader;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveUtils {

    /**
     * The list stays null only when detail is not a JSON object, because buildLiveModel returns a
     * model even when there are no entries.
     */
    static List<BaseHomeItemModel> buildLiveItems(JsonObject moduleObject) {
        JsonElement headElement = moduleObject.get("header");
        JsonElement detailsElement = moduleObject.get("detail");

        BaseHomeItemModel liveModel = buildLiveModel(detailsElement);

        List<BaseHomeItemModel> models = null;
        if (liveModel != null) {
            models = new ArrayList<>(2);

            if (JsonUtils.hasGapTop(moduleObject)) {
                models.add(new CommonSplitLineModel());
            }

            ContentTitleModel titleModel = buildContentTitle(headElement);
            if (titleModel != null) {
                models.add(titleModel);
            }
            models.add(liveModel);
        }
        return models;
    }

    static List<BaseHomeItemModel> buildLiveModuleItems(JsonObject moduleObject) {
        JsonElement headElement = moduleObject.get("header");
        JsonElement detailsElement = moduleObject.get("detail");

        HomeLiveModel liveModel = buildHomeLiveModel(detailsElement);

        List<BaseHomeItemModel> models = null;
        if (liveModel != null) {
            models = new ArrayList<>();

            if (JsonUtils.hasGapTop(moduleObject)) {
                models.add(new CommonSplitLineModel());
            }

            // The header is parsed as is into a LiveTitleModel, rather than going through
            // buildContentTitle as in buildLiveItems.
            if (AgentDataUtil.isJsonObject(headElement)){
                LiveTitleModel model = GsonUtil.getInstance().fromJsonOrNull(headElement, LiveTitleModel.class);
                models.add(model);
            }

            models.add(liveModel);
        }
        return models;
    }

    private static HomeLiveModel buildHomeLiveModel(JsonElement detailElement) {

        if (!AgentDataUtil.isJsonObject(detailElement)) {
            return null;
        }

        BannerModel bannerModel = GsonUtil.getInstance().fromJsonOrNull(detailElement, BannerModel.class);
        HomeLiveModel liveModel = null;
        if (bannerModel != null && !Utils.isEmpty(bannerModel.data)) {
            List<BannerModel.DataBean> dataBeans = bannerModel.data;
            // Keeps whole rows of three. More than 6 entries are cut to 6, and 4 or 5 are cut to
            // 3; exactly 3 or 6 stay as they are, and fewer than 3 give no model. For example, 8
            // entries become 6 and 5 become 3.
            if (dataBeans.size() > 6) {
                dataBeans = dataBeans.subList(0, 6);
            } else if (dataBeans.size() > 3 && dataBeans.size() < 6) {
                dataBeans = dataBeans.subList(0, 3);
            } else if (dataBeans.size() < 3) {
                return null;
            }
            liveModel = new HomeLiveModel();
            List<LiveModel.DataBean> list = new ArrayList<>(dataBeans.size());
            LiveModel.DataBean dataBean;
            for (int i = 0; i < dataBeans.size(); i++) {
                BannerModel.DataBean originBean =  dataBeans.get(i);
                dataBean = new LiveModel.DataBean();
                // sortIndex records each entry's position in the trimmed list, starting from 0.
                dataBean.setSortIndex(i);
                dataBean.setTitle(originBean.title);
                dataBean.setSubtitle(originBean.subTitle);
                dataBean.setExtra(originBean.extra);
                dataBean.setImageUrl(originBean.imageUrl);
                dataBean.setStartTime(originBean.startTime);
                dataBean.setLinkUrl(originBean.linkUrl);
                dataBean.setEndTime(originBean.endTime);
                dataBean.setTrackInfo(originBean.trackInfo);
                dataBean.setId(originBean.id);
                dataBean.setTagImageUrl(originBean.tagImageUrl);
                list.add(dataBean);
            }
            liveModel.setLiveItems(list);
        }

        return liveModel;
    }

    /**
     * The model is created before parsing, so any detail object yields a LiveModel, with no data
     * list set when the parse fails or there are no entries.
     */
    private static BaseHomeItemModel buildLiveModel(JsonElement detailElement) {
        if (!AgentDataUtil.isJsonObject(detailElement)) {
            return null;
        }

        LiveModel liveModel = new LiveModel();
        BannerModel bannerModel = GsonUtil.getInstance().fromJsonOrNull(detailElement, BannerModel.class);
        if (bannerModel != null && !Utils.isEmpty(bannerModel.data)) {
            List<LiveModel.DataBean> list = new ArrayList<>(bannerModel.data.size());
            LiveModel.DataBean dataBean;
            for (BannerModel.DataBean originBean : bannerModel.data) {
                dataBean = new LiveModel.DataBean();
                dataBean.setTitle(originBean.title);
                dataBean.setSubtitle(originBean.subTitle);
                dataBean.setExtra(originBean.extra);
                dataBean.setImageUrl(originBean.imageUrl);
                dataBean.setStartTime(originBean.startTime);
                dataBean.setLinkUrl(originBean.linkUrl);
                dataBean.setEndTime(originBean.endTime);
                dataBean.setTrackInfo(originBean.trackInfo);
                dataBean.setId(originBean.id);
                dataBean.setTagImageUrl(originBean.tagImageUrl);
                list.add(dataBean);
            }
            liveModel.setDataList(list);
        }

        return liveModel;
    }

    private static ContentTitleModel buildContentTitle(JsonElement headerElement) {
        if (!AgentDataUtil.isJsonObject(headerElement)) {
            return null;
        }

        // Read through VideoCarHeader, so only "name" and "more_url" are used, as the title and
        // the right link; the click event id is fixed.
        VideoCarHeader headModel = GsonUtil.getInstance().fromJsonOrNull(headerElement, VideoCarHeader.class);
        if (headModel != null) {
            ContentTitleModel titleModel = new ContentTitleModel();
            titleModel.title = headModel.name;
            titleModel.rightLink = headModel.moreUrl;
            titleModel.clickEventId = "901545643683";
            return titleModel;
        }
        return null;
    }

}
