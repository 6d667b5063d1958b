/*
 * Builds a monitor event reporting the first frame duration as a decimal string under
 * first_frame_duration, beside the url and network level the base class adds.
 */
package com.cylavik.nc.video.vod.track;

import androidx.fragment.app.Fragment;

public class FirstFrameDurationMonitorTrack extends VideoPerformanceTrackBase {
    public FirstFrameDurationMonitorTrack(Fragment fragment, String videoUrl, long firstFrameDuration) {
        super(fragment, videoUrl);
        putParam("first_frame_duration", String.valueOf(firstFrameDuration));
    }

    @Override
    public String getEventId() {
        return "95443740";
    }
}
