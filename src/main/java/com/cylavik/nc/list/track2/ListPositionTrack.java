/*
 * Click event that records a position under "position" exactly as the caller formats it, because
 * it takes a String rather than an int as ListItemPositionTrack does.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListPositionTrack extends PageStatisticTrack {

    public ListPositionTrack(Fragment sourceFragment, String position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("position", position);
    }

    @Override
    public String getEventId() {
        return "95312232";
    }
}
