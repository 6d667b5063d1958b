package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Click event for the index page carrying the fragment identity, mti and JSON that BaseIndexTrack
 * attaches, told apart from the others only by its track id.
 */
public class TopBannerClickTrack extends BaseIndexTrack {
    public TopBannerClickTrack(Fragment fragment, String mti, JsonElement json) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, mti, json);
    }

    @Override
    public String getTrackId() {
        return "901545646117";
    }
}
