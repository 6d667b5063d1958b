/*
 * Builds a monitor event recording whether playback succeeded, as play_result "1" or "0", beside
 * the url and network level the base class adds.
 */
package com.cylavik.nc.video.vod.track;

import androidx.fragment.app.Fragment;

public class AccessRateMonitorTrack extends VideoPerformanceTrackBase {
    public AccessRateMonitorTrack(Fragment fragment, String videoUrl, boolean isSuccess) {
        super(fragment, videoUrl);
        // 播放成功1， 失败0
        putParam("play_result", isSuccess ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "95406447";
    }
}
