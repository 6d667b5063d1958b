/*
 * Show event on the MY page reporting a status string with mti for the request.
 */
package com.cylavik.nc.mine.tracking;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class StatusShowTrack extends PageStatisticTrack {

    public StatusShowTrack(Fragment fragment, String status, String requestId) {
        // SHOW rather than CLICK type, with the fragment's hashCode and simple name identifying
        // the source.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        putParams("status", status);
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95808849";
    }
}
