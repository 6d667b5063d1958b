/*
 * Click event on the list page that records the tapped id type under "id", identifying the page by
 * the fragment's hash code and simple class name; it takes the support-library Fragment.
 */
package com.cylavik.nc.list.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表页id点击
 */
public class ListIdClickTrack extends PageStatisticTrack {
    public ListIdClickTrack(Fragment fragment, String idTypeCode) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", idTypeCode);
    }

    @Override
    public String getEventId() {
        return "901545645416";
    }
}
