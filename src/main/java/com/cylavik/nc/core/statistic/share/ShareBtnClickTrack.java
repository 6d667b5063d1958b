/*
 * Builds a click track for a share button, tagged with a caller-given page string and the hosting
 * fragment's identity hash and simple class name.
 */
package com.cylavik.nc.core.statistic.share;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 分享按钮点击埋点
 */
public class ShareBtnClickTrack extends PageStatisticTrack {

    /**
     * The AndroidX fragment is read at once for its hash and class, so it must not be null.
     */
    public ShareBtnClickTrack(String page, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, page, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    /**
     * The same track for a page on the platform's fragment (the older pages).
     */
    public ShareBtnClickTrack(String page, android.app.Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, page, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "05615312";
    }
}
