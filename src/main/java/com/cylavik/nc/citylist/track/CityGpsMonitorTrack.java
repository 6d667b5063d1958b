/*
 * Reports a monitor event on the city page with result "1" when isConnect is true and "0"
 * otherwise, tagged with the fragment's hash code and class name.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * GPS定位结果监控
 */
public class CityGpsMonitorTrack extends BaseStatisticTrack {

    public CityGpsMonitorTrack(Fragment fragment, boolean isConnect) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("result", isConnect ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "901577074460";
    }
}
