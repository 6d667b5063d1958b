/*
 * Click event for a list item that records its int position as a decimal string under "position",
 * so position 7 is sent as "7"; a null fragment throws before anything is recorded.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表页列表项点击
 */

public class ListItemPositionTrack extends PageStatisticTrack {

    public ListItemPositionTrack(Fragment fragment, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95603847";
    }

}
