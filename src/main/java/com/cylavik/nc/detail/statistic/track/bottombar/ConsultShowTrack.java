/*
 * Show event for the bottom-bar consult entry, shaped like the consult click with a fragment-keyed
 * page plus all entries of the given map, but typed SHOW with its own event id.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 底导条咨询展现
 */
public class ConsultShowTrack extends BaseDetailStatisticTrack {
    public ConsultShowTrack(Fragment fragment, Map<String, String> params) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putAll(params);
    }

    @Override
    public String getEventId() {
        return "95198875";
    }

}
