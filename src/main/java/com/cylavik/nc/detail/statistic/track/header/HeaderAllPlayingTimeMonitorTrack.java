/*
 * Fixes the page type of the playing-time monitor event to the gallery page;
 * PlayingTimeMonitorTrack fills in every parameter.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;

/**
 * 视频地址和播放时长上传
 */

public class HeaderAllPlayingTimeMonitorTrack extends PlayingTimeMonitorTrack {

    public HeaderAllPlayingTimeMonitorTrack(Fragment fragment, String url, long videoDuration) {
        super(fragment, PageType.GALLERY, url, videoDuration);
    }
}
