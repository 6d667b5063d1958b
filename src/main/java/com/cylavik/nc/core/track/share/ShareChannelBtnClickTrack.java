/*
 * Builds a click event for a share channel button, carrying the page name, the Fragment's identity
 * and the numeric source as a string parameter.
 */
package com.cylavik.nc.core.track.share;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 分享的渠道按钮点击埋点上报
 */

public class ShareChannelBtnClickTrack extends PageStatisticTrack {
    public ShareChannelBtnClickTrack(String pageName, Fragment fragment, int source) {
        // A null fragment is allowed: the page id becomes 0 and the class name empty.
        super(StatisticTrack.StatisticTrackType.CLICK, pageName, fragment == null ? 0 : fragment.hashCode(), fragment == null ? "" : fragment.getClass().getSimpleName());
        // 分享业务标识
        putParam("source", String.valueOf(source));
    }

    @Override
    public String getEventId() {
        return "";
    }
}
