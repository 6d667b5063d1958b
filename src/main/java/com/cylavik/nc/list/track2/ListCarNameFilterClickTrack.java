/*
 * Click event for a car model chosen under filters, with two constructors that share one event id.
 * The model name goes under "car_name" with an underscore, unlike the "carname" key in
 * ListCarNameClickTrack.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表页车型点击流事件（带筛选项）
 */
public class ListCarNameFilterClickTrack extends PageStatisticTrack {

    public ListCarNameFilterClickTrack(Fragment sourceFragment,
                                       final com.google.gson.JsonObject organizeJsonParams,
                                       final com.google.gson.JsonObject jsonParamsFromList,
                                       String carId, int position, String carSource, String filterValue) {
        // Sends carid, position, car_name and filter, then merges the organize and list JSON
        // objects in that order; no car source object is taken here.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("position", String.valueOf(position));
        putParams("car_name", carSource);
        putParams("filter", filterValue);
        putJsonParams(organizeJsonParams);
        putJsonParams(jsonParamsFromList);
    }

    /**
     * The older native list's recommended car click: its clue id, price, position, model name and
     * filter, with the list's filter parameters.
     */
    public ListCarNameFilterClickTrack(Fragment sourceFragment, final com.google.gson.JsonObject filterJson,
                                       String carId, String price, int position, String carSource, String filterValue) {
        // Sends price along with carid, position, car_name and filter, then merges one filter JSON
        // object; position 0 is sent as "0".
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("price", price);
        putParams("position", String.valueOf(position));
        putParams("car_name", carSource);
        putParams("filter", filterValue);
        putJsonParams(filterJson);
    }

    @Override
    public String getEventId() {
        return "95332630";
    }
}
