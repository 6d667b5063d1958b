/*
 * Records a config item click without needing a fragment instance, tagging the event with the
 * ConfigHighLightFragmentV3 class and a JSON payload.
 */
package com.cylavik.nc.detail.statistic.track.config;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modulesrevision.configV3.view.ConfigHighLightFragmentV3;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigItemClickTrackV3 extends BaseDetailStatisticTrack{
    public ConfigItemClickTrackV3(String key, JsonElement jsonObject){
        // Hashes the Class object rather than a fragment, so every event built here carries the
        // same hash value.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, ConfigHighLightFragmentV3.class.hashCode(), ConfigHighLightFragmentV3.class.getSimpleName());
        this.withMtiJson(key, jsonObject);
    }

    @Override
    public String getTrackId() {
        return "95626006";
    }
}
