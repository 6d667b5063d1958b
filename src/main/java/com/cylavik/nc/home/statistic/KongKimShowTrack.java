/*
 * Builds the show counterpart of the home-page click event, with the same id, title, row, column
 * and banner parameters.
 */
package com.cylavik.nc.home.statistic;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页 - 展示
 */
public class KongKimShowTrack extends BaseStatisticTrack {

    public KongKimShowTrack(int toKey, String fromPage, String title, String id, boolean hasBanner, int row, int column) {
        // toKey and fromPage fill the slots that the click tracks fill with a fragment's hash code
        // and class name.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, toKey, fromPage);
        putParams("id", id);
        putParams("title", title);
        putParams("row", String.valueOf(row));
        putParams("column", String.valueOf(column));
        putParams("ad", hasBanner ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "95312094";
    }
}
