/*
 * Builds the home-feed models for a video car section from a component JSON object. The output is
 * an optional split line, then a title row made from the "header" object, then one model holding
 * each JSON-object entry of "list" parsed into a VideoCarItem. Unlike the Tofu parsers, it always
 * returns a list, possibly empty, and simply leaves out any part that could not be built.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.base.model.ContentTitleModel;
import com.cylavik.nc.home.agent.base.model.VideoCarItem;
import com.cylavik.nc.home.agent.videocar.model.VideoCarModel;
import com.cylavik.nc.home.net.model.VideoCarHeader;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频二手车
 */

public class VideoCarUtils {

    public static List<BaseHomeItemModel> parseVideoCarModels(JsonObject anchor) {
        // 获取dataKey和dataValue
        final String dataKey = AgentDataUtil.getId(anchor);
        final String dataValue = AgentDataUtil.getName(anchor);

        JsonElement headerElement = anchor.get("header");
        JsonElement itemsElement = anchor.get("list");

        final BaseHomeItemModel videoCar = buildVideoCarModel(itemsElement, dataKey, dataValue);

        // Never null. The order is split line, header, then video car, and any of the three may be
        // absent.
        List<BaseHomeItemModel> datas = new ArrayList<>(2);
        //组件0
        if (JsonUtils.hasGapTop(anchor)) {
            datas.add(new CommonSplitLineModel());
        }

        // 组件1
        final ContentTitleModel header = buildContentTitle(headerElement);
        if (header != null) {
            datas.add(header);
        }
        // 组件2
        if (videoCar != null) {
            datas.add(videoCar);
        }
        return datas;
    }


    /**
     * Returns null only when "list" is not an array; an empty array still yields a VideoCarModel
     * with no items. Non-object entries are skipped, not converted.
     */
    private static BaseHomeItemModel buildVideoCarModel(JsonElement listElements, String dataKey, String dataValue) {
        if (!AgentDataUtil.isJsonArray(listElements)) {
            return null;
        }
        JsonArray items = listElements.getAsJsonArray();
        int size = items.size();

        List<BaseHomeItemModel> itemModels = new ArrayList<>(size);
        final VideoCarModel videoCar = new VideoCarModel();
        for (int i = 0; i < size; i++) {
            final JsonElement item = items.get(i);
            if (AgentDataUtil.isJsonObject(item)) {
                final VideoCarItem videoCarItem = GsonUtil.getInstance().fromJsonOrNull(item, VideoCarItem.class);
                videoCar.items.add(videoCarItem);
            }
            itemModels.add(videoCar);
        }
        return videoCar;
    }

    /**
     * Returns null when the header is not a JSON object or cannot be parsed. Otherwise the title
     * comes from name and the right link from moreUrl, with a fixed click event id and a white
     * title color.
     */
    private static ContentTitleModel buildContentTitle(JsonElement element) {
        if (AgentDataUtil.isJsonObject(element)) {
            VideoCarHeader header = GsonUtil.getInstance().fromJsonOrNull(element, VideoCarHeader.class);
            if (header != null) {
                ContentTitleModel titleModel = new ContentTitleModel();
                titleModel.title = header.name;
                titleModel.rightLink = header.moreUrl;
                titleModel.clickEventId = "95279431";
                titleModel.customStyle.titleColor = "#FFFFFF";
                return titleModel;
            }
        }
        return null;
    }

}
