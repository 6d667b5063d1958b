/*
 * Builds a VR-page click event that extends PageStatisticTrack directly and is tied to the
 * fragment's hashCode and simple class name. It carries three params: title, carid and type. Note
 * that the param key is the lowercase "carid", not the Java name carId.
 */
package com.cylavik.nc.detail.statistic.event.vr;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class VrClickParamsEvent extends PageStatisticTrack {
    /**
     * 点击VR页面按钮埋点
     * @param fragment fragment
     * @param carId carId
     * @param type type
     */
    public VrClickParamsEvent(Fragment fragment, String carId, String type, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VR,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("carid", carId);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "95088766";
    }
}
