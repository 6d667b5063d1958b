/*
 * Builds a home-page quick-select item click event for a fragment, carrying title, row and column.
 * Row and column arrive as strings and are stored as given, so callers do the int conversion that
 * other tracks do here.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页快速选择item点击
 */
public class QuickSelectItemClickTrack extends BaseStatisticTrack {

    public QuickSelectItemClickTrack(Fragment fragment, String title, String row, String column) {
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
