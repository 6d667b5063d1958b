/*
 * Base for video page statistic events. The constructor ties each event to the video page type and
 * to the fragment's hash code and simple class name. Subclasses call withParams, which tags the
 * event with the video page key and copies module, position and extra data from TrackParams.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * 上报基类
 */
public abstract class BaseVideoTrack extends PageStatisticTrack {


    public BaseVideoTrack(StatisticTrack.StatisticTrackType statisticTrackType, Fragment fragment) {
        super(statisticTrackType, PageType.VIDEO_PAGE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public BaseVideoTrack withParams(TrackParams params) {
        return applyParams(PageKey.VIDEO_PAGE.getPageKeyCode(), params);
    }

    /**
     * Null params leave the track unchanged. An Mti is built only when module or position is
     * non-empty, so module "banner" with an empty position still builds one. Extra is passed on
     * for any non-null params, and this is returned for chaining.
     */
    private BaseVideoTrack applyParams(String pageName, TrackParams params) {
        if (params == null) {
            return this;
        }
        final String module = params.getModule();
        final String position = params.getPosition();
        final JsonElement extra = params.getExtra();
        if (!TextUtils.isEmpty(module) || !TextUtils.isEmpty(position)) {
            addTrackParams(pageName, module, position);
        }
        putJsonParams(extra);
        return this;
    }

    private void addTrackParams(String pageName, String module, String position) {
        putMti(Mti.getInstance().buildMti(pageName, module, position));
    }
}
