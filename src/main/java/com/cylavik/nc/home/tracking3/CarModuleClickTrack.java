/*
 * Builds a home-index click event inside a car module. One constructor reads the car id and name
 * from a CarCard, and the other records only the module and the position. Extra JSON fields can be
 * attached afterwards through addExtraParams.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.network.model.CarCard;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 有车辆
 */

public class CarModuleClickTrack extends PageStatisticTrack {
    /**
     * carCard must be non-null because chekuanId and carName are read directly. The modulename
     * argument is stored under the "id" key, and module_id under "modulename".
     */
    public CarModuleClickTrack(Fragment fragment, String modulename, String module_id,
                               CarCard carCard, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", modulename);
        putParams("car_id", carCard.chekuanId);
        putParams("car_name", carCard.carName);
        putParams("modulename", module_id);
        putParams("position", String.valueOf(position));

    }

    /**
     * Builds the same kind of event without a car. id and module_name keep their own keys here,
     * and position is stored as text.
     */
    public CarModuleClickTrack(Fragment fragment, String id, String module_name, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("modulename", module_name);
        putParams("position", String.valueOf(position));
    }

    /**
     * Attaches JSON fields after construction, on top of those set by either constructor.
     */
    public void addExtraParams(JsonElement params) {
        putJsonParams(params);
    }

    @Override
    public String getEventId() {
        return "";
    }
}
