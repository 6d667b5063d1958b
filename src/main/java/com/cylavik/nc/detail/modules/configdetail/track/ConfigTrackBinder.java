package com.cylavik.nc.detail.modules.configdetail.track;

import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.exposure.ExposureInfoFiller;
import com.cylavik.nc.track.PageKey;

import com.google.gson.Gson;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.model.TrackParams;

public class ConfigTrackBinder {

    /**
     * 给添加卖点的View添加配置页的统计
     *
     * @param targetView  目标View
     * @param model       对应的MVVM对象
     */
    public static void bindTrack(View targetView, TrackParams model) {
        // Tags the view with exposure info under the CONFIG page key, using the event id below and
        // the model's track params.
        ExposureInfo info = new ExposureInfo();
        info.eventId = "901545646025";
        ExposureInfoFiller.fillFromMvvm(info, PageKey.CONFIG.getPageKeyCode(), model);
        ExposureEngine.tagExposure(targetView, info);}

    /**
     * The config models carry their track as an MTIModel, whose fields and JSON keys are those
     * of TrackParams.
     */
    public static void bindTrack(View targetView, MTIModel model) {
        Gson gson = new Gson();
        bindTrack(targetView, model == null ? null : gson.fromJson(gson.toJsonTree(model), TrackParams.class));
    }
}
