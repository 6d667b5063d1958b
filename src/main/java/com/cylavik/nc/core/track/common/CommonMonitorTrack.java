/*
 * Builds monitor-type statistic events for a page type, with the page identity either given
 * directly or taken from a Fragment.
 */
package com.cylavik.nc.core.track.common;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 全局监控上报
 */
public class CommonMonitorTrack extends BaseStatisticTrack {
    /**
     * The Fragment's hashCode and simple class name become the page id and page name.
     */
    public CommonMonitorTrack(Fragment fragment, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.MONITOR, pageType, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    public CommonMonitorTrack(int pageId, String clazzName, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.MONITOR, pageType, pageId, clazzName);
    }
}
