/*
 * A media monitor event for playback on the detail page; MediaMonitorBase supplies every
 * parameter.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;

public class VideoPlaybackMonitor extends MediaMonitorBase {
    public VideoPlaybackMonitor(Fragment fragment, String url, long duration) {
        super(fragment, PageType.DETAIL, url, duration);
    }
}
