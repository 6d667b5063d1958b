/*
 * Builds a click event for the index page: BaseIndexTrack attaches the fragment's hash code, class
 * name, mti and JSON, and this subclass adds the caller's type string under the key "type".
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

public class SaleAreaButtonClickTrack extends BaseIndexTrack {

    public SaleAreaButtonClickTrack(Fragment mFragment, String mti, JsonElement json, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, mFragment, mti, json);
        putParams("type", type);
    }

    @Override
    public String getTrackId() {
        return "901577070990";
    }
}
