/*
 * Defines a click event for a fragment on the config detail page. It records the product id
 * secret, a title and the clicked position as named params, then the caller's label and params.
 */
package com.cylavik.nc.detail.modules.configdetail.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigFragmentPositionClickTrack extends DetailTrackEvent {

    @Override
    public String getEventId() {
        return "901545646024";
    }

    public ConfigFragmentPositionClickTrack(Fragment fragment, String productIdSecret, String title, int position, String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CONFIG_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("productIdSecret", productIdSecret);
        putParams("title", title);
        // Params are stored as strings, so position 3 is recorded as "3".
        putParams("position", String.valueOf(position));
        withLabelAndParams(label , params);
    }
}
