/*
 * Click event for the bottom-bar consult button, keyed to the fragment instance and carrying every
 * entry of the caller's parameter map.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 底导条咨询点击
 */
public class ConsultClickTrack extends BaseDetailStatisticTrack {
    public ConsultClickTrack(Fragment fragment, Map<String, String> params) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        // The map is added only after the page fields are set in the super call.
        putAll(params);
    }

    @Override
    public String getEventId() {
        return "05231949";
    }

}
