/*
 * Click event on the MY page whose only data is the mti for a request.
 */
package com.cylavik.nc.mine.tracking.infomodify;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 只需要mti的点击上报
 */

public class SimpleClickTrack extends PageStatisticTrack {

    public SimpleClickTrack(Fragment fragment, String requestId) {
        // Fragment hashCode and simple class name identify the source page.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // The sole param comes from the request id.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "110410001000002";
    }
}
