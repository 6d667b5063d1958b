/*
 * Click statistic for the ERWANG_GUILD page, with the fragment's hash code and simple class name
 * as its source.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * ‌二网入口页点击统计
 */
public class ErwangGuildClickTrack extends BaseStatisticTrack{

    /**
     * entranceId is sent under the "title" key.
     */
    public ErwangGuildClickTrack(Fragment fragment, String entranceId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.ERWANG_GUILD, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", entranceId);
    }

    @Override
    public String getEventId() {
        return "";
    }
}
