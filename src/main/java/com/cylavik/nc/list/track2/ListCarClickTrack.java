/*
 * Click event for a car on the list page, with two constructors for two payload shapes that share
 * one event id. Both start from the fragment's hash code and class name, add fixed keys, then
 * merge JSON parameters.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表页车源点击流事件
 */
public class ListCarClickTrack extends PageStatisticTrack {

    /**
     * Fixed keys go in first, then the three JSON objects in the order organize, list, car source;
     * ints become decimal strings, so position 4 and pageOn 2 are sent as "4" and "2".
     */
    public ListCarClickTrack(Fragment sourceFragment, final com.google.gson.JsonObject organizeJsonParams, final com.google.gson.JsonObject jsonParamsFromList, final com.google.gson.JsonObject carSourceJsonParams, String carId, int position, int pageOn, String filterValue) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("position", String.valueOf(position));
        putParams("pageon", String.valueOf(pageOn));
        putParams("filter", filterValue);
        putJsonParams(organizeJsonParams);
        putJsonParams(jsonParamsFromList);
        putJsonParams(carSourceJsonParams);
    }

    /**
     * The older native list's car row click: its clue id, title, price, position, span and filter,
     * with the list's filter parameters.
     */
    public ListCarClickTrack(Fragment sourceFragment, final com.google.gson.JsonObject filterJson, String carId, String title, String price, int position, int spanSize, String filterValue) {
        // Same fixed keys as the first constructor except pageon, plus title, price and span,
        // followed by one filter JSON object.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("title", title);
        putParams("price", price);
        putParams("position", String.valueOf(position));
        putParams("span", String.valueOf(spanSize));
        putParams("filter", filterValue);
        putJsonParams(filterJson);
    }

    @Override
    public String getEventId() {
        return "110210001000006";
    }
}
