/*
 * Monitor event that stores the given time, as a string, under first_frame_duration, alongside
 * VodMonitorTrack's url and network parameters.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;

/**
 * 首帧时间统计
 */

public class FirstFrameTrack extends VodMonitorTrack {
    public FirstFrameTrack(Fragment fragment, String url, long time) {
        super(fragment, url);
        putParams("first_frame_duration", String.valueOf(time));
    }

    @Override
    public String getEventId() {
        return "95443740";
    }
}
