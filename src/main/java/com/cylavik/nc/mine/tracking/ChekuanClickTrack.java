/*
 * Click event for the given page type carrying a chekuan_id, keyed to the fragment instance.
 */
package com.cylavik.nc.mine.tracking;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ChekuanClickTrack extends PageStatisticTrack {

    public ChekuanClickTrack(Fragment fragment, String chekuanId, PageType pageType) {
        // The page type comes from the caller, unlike most tracks here, and hashCode plus simple
        // name identify the fragment instance.
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());

        // No mti is attached here.
        putParams("chekuan_id", chekuanId);
    }


    @Override
    public String getEventId() {
        return "95654823";
    }
}
