/*
 * Click event on the MY page for a grid cell, reporting row, column, title and the request's mti.
 */
package com.cylavik.nc.mine.tracking.statclick;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 带row,column的点击
 */

public class RowColumnClickTrack extends PageStatisticTrack {

    public RowColumnClickTrack(Fragment fragment, int row, int column, String title, String  requestId) {
        // Fragment hashCode and simple class name identify the source instance.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // Integers become text, so row 1 and column 2 are sent as "1" and "2".
        putParams("row", String.valueOf(row));
        putParams("column", String.valueOf(column));
        putParams("title", title);
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95860591";
    }
}
