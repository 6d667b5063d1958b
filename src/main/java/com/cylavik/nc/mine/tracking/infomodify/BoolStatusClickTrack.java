/*
 * Click event on the MY page reporting a boolean status with the request's mti.
 */
package com.cylavik.nc.mine.tracking.infomodify;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BoolStatusClickTrack extends PageStatisticTrack {

    public BoolStatusClickTrack(Fragment fragment, boolean status,  String requestId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // Encoded as text: true sends "0" and false sends "1".
        putParams("status", status ? "0" : "1");
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95756020";
    }
}
