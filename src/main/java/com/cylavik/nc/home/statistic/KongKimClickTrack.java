/*
 * Builds a home-page click event keyed by a fragment's hash code and simple class name. It
 * attaches the clicked entry's id, title, row, column and banner flag as string parameters.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页 - 点击
 */
public class KongKimClickTrack extends BaseStatisticTrack {

    public KongKimClickTrack(Fragment fragment, String title, String id, boolean hasBanner, int row, int column) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("title", title);
        putParams("row", String.valueOf(row));
        putParams("column", String.valueOf(column));
        // The banner flag goes out as "1" when hasBanner is true and "0" otherwise, and row and
        // column become decimal strings, so row 2 gives "2".
        putParams("ad", hasBanner ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "95471349";
    }
}
