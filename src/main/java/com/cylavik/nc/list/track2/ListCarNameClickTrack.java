/*
 * Click event for a car model on the list page, built by either of two constructors that share one
 * event id and put the model name under "carname". The filter value goes under "filter", and
 * positions become decimal strings.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表页车型点击流事件
 */
public class ListCarNameClickTrack extends PageStatisticTrack {

    public ListCarNameClickTrack(Fragment sourceFragment,
                                 final com.google.gson.JsonObject organizeJsonParams,
                                 final com.google.gson.JsonObject jsonParamsFromList,
                                 final com.google.gson.JsonObject carSourceJsonParams,
                                 String carId, int position, String carSource, String filterValue) {
        // Sends carid, position, carname and filter, then merges organize, list and car source
        // JSON in that order; no page number is recorded.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("position", String.valueOf(position));
        putParams("carname", carSource);
        putParams("filter", filterValue);
        putJsonParams(organizeJsonParams);
        putJsonParams(jsonParamsFromList);
        putJsonParams(carSourceJsonParams);
    }

    /**
     * The older native list's hot car click: its clue id, title, price, position, model name and
     * filter, with the list's filter parameters.
     */
    public ListCarNameClickTrack(Fragment sourceFragment, final com.google.gson.JsonObject filterJson,
                                 String carId, String title, String price, int position, String carSource, String filterValue) {
        // Adds title and price to carid, position, carname and filter, then merges a single filter
        // JSON object; "carname" is spelled the same way as in
        // ListTrackHelper.trackCarNameFilterPage.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("title", title);
        putParams("price", price);
        putParams("position", String.valueOf(position));
        putParams("carname", carSource);
        putParams("filter", filterValue);
        putJsonParams(filterJson);
    }

    @Override
    public String getEventId() {
        return "95404545";
    }
}
