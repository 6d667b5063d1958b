package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Click event for the index page that adds nothing beyond the fragment identity, mti and JSON
 * attached by BaseIndexTrack; only its fixed track id differs.
 */
public class SaleListItemClickTrack extends BaseIndexTrack {

    public SaleListItemClickTrack(Fragment mFragment, String mti, JsonElement json) {
        super(StatisticTrack.StatisticTrackType.CLICK, mFragment, mti, json);
    }

    @Override
    public String getTrackId() {
        return "901577070993";
    }
}
