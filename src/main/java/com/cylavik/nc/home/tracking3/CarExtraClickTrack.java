/*
 * Builds a home-index click event for a car card, carrying the card id, its position and any extra
 * JSON fields supplied by the caller.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车辆点击
 */
public class CarExtraClickTrack extends PageStatisticTrack {

    /**
     * The fragment must be non-null because its hashCode and simple class name identify the page
     * in the super call. Position is stored as text, so 4 becomes "4".
     */
    public CarExtraClickTrack(Fragment fragment, JsonElement params, String carId, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("position", String.valueOf(position));
        putJsonParams(params);
    }


    @Override
    public String getEventId() {
        return "110110001000009";
    }
}
