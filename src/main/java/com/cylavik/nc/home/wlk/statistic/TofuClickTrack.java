package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Click event for the index page built by WLKPointTrack.trackTofuClick; it carries the fragment
 * identity, mti and extra JSON that BaseIndexTrack attaches.
 */
public class TofuClickTrack extends BaseIndexTrack {
    public TofuClickTrack(Fragment fragment, String mti, JsonElement content) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, mti, content);
    }

    @Override
    public String getTrackId() {
        return "901545646121";
    }
}
