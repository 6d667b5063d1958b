/*
 * Builds a monitor event carrying the total caton time as a decimal string under caton_time,
 * beside the base url and network fields.
 */
package com.cylavik.nc.video.vod.track;

import androidx.fragment.app.Fragment;

public class CatonMonitorTrack extends VideoPerformanceTrackBase {
    public CatonMonitorTrack(Fragment fragment, String videoUrl, int totalCatonTime) {
        super(fragment, videoUrl);
        putParam("caton_time", String.valueOf(totalCatonTime));
    }

    @Override
    public String getEventId() {
        return "95352813";
    }
}
