package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Click event for the index page that carries only what BaseIndexTrack attaches, the fragment
 * identity, mti and JSON; its fixed track id is what sets it apart.
 */
public class SaleListAreaClickTrack extends BaseIndexTrack {

    public SaleListAreaClickTrack(Fragment mFragment, String mti, JsonElement json) {
        super(StatisticTrack.StatisticTrackType.CLICK, mFragment, mti, json);
    }

    @Override
    public String getTrackId() {
        return "901577070988";
    }
}
