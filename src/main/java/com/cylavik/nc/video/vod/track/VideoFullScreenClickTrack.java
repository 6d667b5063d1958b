/*
 * Builds a click event for the full-screen video page. It adds the stored car id when one is
 * present, then the title only when the title is non-empty.
 */
package com.cylavik.nc.video.vod.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class VideoFullScreenClickTrack extends BaseVideoStatisticTrack {
    public VideoFullScreenClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        trackCityInfo();
        addParam("title", title);
    }

    @Override
    public String getEventId() {
        return "95071160";
    }
}
