/*
 * Builds a VR-page click event on PageStatisticTrack, tied to the fragment's hashCode and simple
 * class name, with "title" and "carid" params. It matches VrClickTitleEvent except for its event
 * id, so the two can be told apart in reports.
 */
package com.cylavik.nc.detail.statistic.event.vr;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class VrClickTitleAltEvent extends PageStatisticTrack {
    /**
     * VR页点击事件
     * @param fragment fragment
     * @param carId carId
     * @param title title
     */
    public VrClickTitleAltEvent(Fragment fragment, String carId,
                             String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VR,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("carid", carId);
    }

    @Override
    public String getEventId() {
        return "95755327";
    }
}
