/*
 * Monitor event that adds catonTime as a string under caton_time, alongside the url and network
 * parameters from VodMonitorTrack.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;

/**
 * 卡顿埋点
 */
public class CatonTrack extends VodMonitorTrack {
    public CatonTrack(Fragment fragment, String videoUrl, int catonTime) {
        super(fragment, videoUrl);
        putParams("caton_time", String.valueOf(catonTime));
    }

    @Override
    public String getEventId() {
        return "95352813";
    }
}
