/*
 * Base for video page tracking events that take their mti and extra data from an MTIModel. The
 * constructor fixes the page type to the video page and identifies the page by the fragment's hash
 * code and simple class name. Subclasses call addMtiModel, then add their own fields with put and
 * return a fixed track id.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

public abstract class MtiCompatVideoTrack extends BaseStatisticTrack {

    public MtiCompatVideoTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        // The fragment must not be null, because both its hashCode and its class name are read
        // here.
        super(trackType, PageType.VIDEO_PAGE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public MtiCompatVideoTrack addMtiModel(MTIModel model) {
        // The page key is always the video page key, whatever fragment was passed in.
        applyModel(PageKey.VIDEO_PAGE.getPageKeyCode(), model);
        return this;
    }

    private void applyModel(String pageKey, MTIModel model) {
        // A null model adds neither an mti nor any extra data.
        if (model == null) {
            return;
        }

        String module = model.getModule();
        String position = model.getPosition();
        JsonElement extra = model.getExtra();

        // Either a module or a position is enough to build the mti, so a model with only a
        // position still gets one.
        if (!TextUtils.isEmpty(module) || !TextUtils.isEmpty(position)) {
            appendMti(pageKey, module, position);
        }

        // Extra is handed to putJson even when mti was skipped, and even when it is null.
        putJson(extra);
    }

    private void appendMti(String pageKey, String module, String position) {
        String  mti = Mti.getInstance().buildMti(pageKey, module, position);
        putMti(mti);
    }
}
