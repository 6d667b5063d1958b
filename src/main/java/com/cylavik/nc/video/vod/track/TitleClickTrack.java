/*
 * Click event on the VIDEO_PLAY page that records the stored car id and the title, each only when
 * non-empty, using VodBaseTrack helpers.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class TitleClickTrack extends VodBaseTrack {

    public TitleClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putPageParams();
        putParamIfPresent("title", title);
    }

    @Override
    public String getEventId() {
        return "95071160";
    }
}
