/*
 * Records a click on the detail page under one fixed track id. The first constructor sends only
 * the fragment's hash and simple class name. The second also attaches a JSON element through the
 * inherited withMtiJson, under the given key.
 */
package com.cylavik.nc.detail.statistic.track.config;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigAllClickTrack extends BaseDetailStatisticTrack {
    public ConfigAllClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public ConfigAllClickTrack(Fragment fragment, String key, JsonElement jsonObject) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        this.withMtiJson(key, jsonObject);
    }

    @Override
    public String getTrackId() {
        return "95308719";
    }
}
