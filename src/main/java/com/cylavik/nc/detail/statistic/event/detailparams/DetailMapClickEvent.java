/*
 * Builds a detail-page click event from a fragment and a caller-built string map, which is passed
 * to putAllParams. The page id and name come from the fragment's hashCode and simple class name.
 */
package com.cylavik.nc.detail.statistic.event.detailparams;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

import java.util.Map;

public class DetailMapClickEvent extends DetailTrackEvent {
    /**
     * 详情页点击事件
     * @param fragment fragment
     * @param params params
     */
    public DetailMapClickEvent(Fragment fragment, Map<String, String> params) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putAllParams(params);
    }

    @Override
    public String getEventId() {
        return "05231949";
    }
}
