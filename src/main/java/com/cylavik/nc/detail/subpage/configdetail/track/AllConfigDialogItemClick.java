/*
 * Click statistic for the config detail page. It passes the fragment's hashCode and simple class
 * name to the base track and carries the product id, a title and an mti JSON payload.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AllConfigDialogItemClick extends BaseDetailStatisticTrack {

    public AllConfigDialogItemClick(Fragment container, String puid, String title, String mtiKey, JsonElement elm) {
        // The container must be non-null, because it is dereferenced before any parameter is
        // stored.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CONFIG_DETAIL, container.hashCode(), container.getClass().getSimpleName());
        putParams("productIdSecret", puid);
        putParams("title", title);
        withMtiJson(mtiKey, elm);
    }

    @Override
    public String getEventId() {
        return "901545646027";
    }
}
