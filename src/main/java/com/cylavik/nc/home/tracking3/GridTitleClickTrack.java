/*
 * Records a click on a grid title. Unlike the grid item tracks, row and column arrive as strings
 * and are stored unchanged.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GridTitleClickTrack extends PageStatisticTrack {
    /**
     * fragment must be non-null because its hashCode and simple class name are read before any
     * parameter is stored.
     */
    public GridTitleClickTrack(Fragment fragment, String title, String row, String column) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("row", row);
        putParams("column", column);
    }

    @Override
    public String getEventId() {
        return "110110001000005";
    }
}
