/*
 * Click event for a purchase process tab, built like the notes tab click from a fragment-keyed
 * page plus a title, but with its own event id.
 */
package com.cylavik.nc.detail.statistic.track.buycarstep;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 购车流程Tab点击
 */
public class BuyCarStepTabClickTrack extends BaseStatisticTrack {
    public BuyCarStepTabClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        put("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643943";
    }
}
