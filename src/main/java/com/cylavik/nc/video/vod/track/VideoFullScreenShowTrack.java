/*
 * Builds a show event for the full-screen video page that carries only the stored car id, and only
 * when one is stored.
 */
package com.cylavik.nc.video.vod.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class VideoFullScreenShowTrack extends BaseVideoStatisticTrack {
    public VideoFullScreenShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
        trackCityInfo();
    }

    @Override
    public String getEventId() {
        return "95031959";
    }
}
