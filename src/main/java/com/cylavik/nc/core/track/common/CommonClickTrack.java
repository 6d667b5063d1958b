/*
 * Builds click-type statistic events, each tagged with a page type and a page identity made of an
 * integer id and a class name.
 */
package com.cylavik.nc.core.track.common;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 点击埋点
 */
public class CommonClickTrack extends BaseStatisticTrack {
    public CommonClickTrack(Fragment fragment, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public CommonClickTrack(int pageId, String clazzName, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, pageId, clazzName);
    }

    /**
     * Unlike the Fragment form, the id here is the Class object's hash and the name is the fully
     * qualified class name.
     */
    public CommonClickTrack(StatisticTrack.IPageType pageType, Class<?> clazz) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, clazz.hashCode(), clazz.getName());
    }
}
