/*
 * Monitor event that records success as play_result "1" and failure as "0", on top of
 * VodMonitorTrack's url and network parameters.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;

/**
 * 统计播放是否成功
 */
public class PlayResultTrack extends VodMonitorTrack {
    public PlayResultTrack(Fragment fragment, String url, boolean isSuccess) {
        super(fragment, url);
        putParams("play_result", isSuccess ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "95406447";
    }
}
