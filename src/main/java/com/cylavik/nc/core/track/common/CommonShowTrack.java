/*
 * Builds show-type statistic events for a page, identified either by an explicit id and class name
 * or by a Fragment.
 */
package com.cylavik.nc.core.track.common;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 本页面show埋点
 */
public class CommonShowTrack extends BaseStatisticTrack {
    /**
     * The Fragment's hashCode becomes the page id and its simple class name the page name.
     */
    public CommonShowTrack(Fragment fragment, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    public CommonShowTrack(int pageId, String clazzName, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, pageId, clazzName);
    }
}
