/*
 * Click statistic for the config detail page. It passes the fragment's hashCode and simple class
 * name to the base track and adds the product id and an mti JSON payload.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigDetailSwtichClick extends BaseDetailStatisticTrack {

    public ConfigDetailSwtichClick(Fragment container, String puid, String mtiKey, JsonElement elm) {
        // A null fragment throws here, before any parameter is stored.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CONFIG_DETAIL, container.hashCode(), container.getClass().getSimpleName());
        putParams("productIdSecret", puid);
        withMtiJson(mtiKey, elm);
    }

    @Override
    public String getEventId() {
        return "901545646022";
    }
}
