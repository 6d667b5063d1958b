/*
 * Builds a detail-page show event from a fragment and a caller-built string map, which is passed
 * to putAllParams. The page id and name come from the fragment's hashCode and simple class name.
 */
package com.cylavik.nc.detail.statistic.event.detailparams;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

import java.util.Map;

public class DetailMapShowEvent extends DetailTrackEvent {
    /**
     * 详情页曝光事件
     * @param fragment fragment
     * @param params params
     */
    public DetailMapShowEvent(Fragment fragment, Map<String, String> params) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putAllParams(params);
    }

    @Override
    public String getEventId() {
        return "95198875";
    }
}
