/*
 * Fixes the page type of the playing-time monitor event to the detail page;
 * PlayingTimeMonitorTrack fills in all the parameters.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;

/**
 * 视频地址和播放时长上传
 *
 */

public class CarHeaderPlayingTimeMonitorTrack extends PlayingTimeMonitorTrack {

    public CarHeaderPlayingTimeMonitorTrack(Fragment fragment, String url, long videoDuration) {
        super(fragment, PageType.DETAIL, url, videoDuration);
    }
}
