/*
 * Records a click on the index page with carid and position params, then merges the given JSON
 * element into the same event.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarClickTrack extends BaseStatisticTrack {

    public CarClickTrack(Fragment fragment, JsonElement recomData, String carId, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("position", String.valueOf(position));
        // Runs after the two fixed keys are set, so the JSON adds to them.
        putJson(recomData);
    }

    @Override
    public String getEventId() {
        return "110110001000009";
    }
}
