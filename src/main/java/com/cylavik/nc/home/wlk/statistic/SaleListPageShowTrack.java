package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Unlike its sibling tracks this event uses the SHOW type rather than CLICK, and otherwise carries
 * only the fragment identity, mti and JSON from BaseIndexTrack.
 */
public class SaleListPageShowTrack extends BaseIndexTrack {

    public SaleListPageShowTrack(Fragment mFragment, String mti, JsonElement json) {
        super(StatisticTrack.StatisticTrackType.SHOW, mFragment, mti, json);
    }

    @Override
    public String getTrackId() {
        return "901577070991";
    }
}
