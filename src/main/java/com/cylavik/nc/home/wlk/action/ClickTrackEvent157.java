/*
 * Defines a click-type home tracking event. Its own behavior is limited to reporting one fixed
 * event id to the base track.
 */
package com.cylavik.nc.home.wlk.action;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.track.BaseHomeTrack;
import com.cylavik.statistic.StatisticTrack;

public class ClickTrackEvent157 extends BaseHomeTrack {

    public ClickTrackEvent157(Fragment fragment, String page, JsonElement zouP) {
        // The track type is always CLICK; page and zouP pass straight through to BaseHomeTrack.
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, page, zouP);
    }

    @Override
    public String getEventId() {
        return "901545646157";
    }
}
