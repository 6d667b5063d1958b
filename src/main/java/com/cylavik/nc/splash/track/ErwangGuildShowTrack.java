/*
 * Page-load statistic for the ERWANG_GUILD page. It has no extra parameters, only the fragment's
 * hash code and simple class name as its source.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * ‌二网入口页曝光统计
 */
public class ErwangGuildShowTrack extends BaseStatisticTrack{

    public ErwangGuildShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.ERWANG_GUILD, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
