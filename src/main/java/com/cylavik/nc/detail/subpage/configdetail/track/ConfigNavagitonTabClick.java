/*
 * Click statistic for a navigation tab on the config detail page. It sends the fragment's identity
 * to the base track, with the product id, the tab title, its position and an mti JSON payload.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigNavagitonTabClick extends BaseDetailStatisticTrack {

    public ConfigNavagitonTabClick(Fragment fragment, String puid, String title, int position, String mtiKey, JsonElement elm) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CONFIG_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("productIdSecret", puid);
        putParams("title", title);
        // The position is stored as its decimal string; for example, 3 becomes "3".
        putParams("position", String.valueOf(position));
        withMtiJson(mtiKey, elm);
    }

    @Override
    public String getEventId() {
        return "901545646024";
    }
}
