/*
 * Show statistic for the config detail page. The activity's hashCode and simple class name go to
 * the base track, with the product id and an mti JSON payload as parameters.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AllConfigDialogShowTrack extends BaseDetailStatisticTrack {

    public AllConfigDialogShowTrack(Activity container, String puid, String mtiKey, JsonElement elm) {
        // A null container throws here, because hashCode is called on it directly.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CONFIG_DETAIL, container.hashCode(), container.getClass().getSimpleName());
        putParams("productIdSecret", puid);
        withMtiJson(mtiKey, elm);
    }

    @Override
    public String getEventId() {
        return "901545646026";
    }
}
