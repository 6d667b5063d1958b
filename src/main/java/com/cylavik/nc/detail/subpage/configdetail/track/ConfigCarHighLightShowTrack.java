/*
 * Show statistic for the config detail page that carries only an mti JSON payload. The host
 * activity's hashCode and simple class name go to the base track.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigCarHighLightShowTrack extends BaseDetailStatisticTrack {

    public ConfigCarHighLightShowTrack(Activity container, String mtiKey, JsonElement elm) {
        // The container must be non-null, since it is dereferenced in this call.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CONFIG_DETAIL, container.hashCode(), container.getClass().getSimpleName());
        withMtiJson(mtiKey, elm);
    }

    @Override
    public String getEventId() {
        return "901545647944";
    }
}
