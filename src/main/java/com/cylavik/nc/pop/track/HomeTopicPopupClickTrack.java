/*
 * Index-page click event for a fragment whose params come wholly from the caller: the module
 * string goes through putMti, the JSON element through putJson, and getEventId returns an empty
 * string.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeTopicPopupClickTrack extends BaseStatisticTrack {

    public HomeTopicPopupClickTrack(Fragment fragment, String pageTrackModule, JsonElement pageTrackJson) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putMti(pageTrackModule);
        putJson(pageTrackJson);
    }

    @Override
    public String getEventId() {
        return "";
    }
}
