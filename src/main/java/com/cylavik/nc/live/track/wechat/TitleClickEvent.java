/*
 * Click event that adds the caller's title to the pagekey and room parameters that
 * LiveKeyBaseEvent sets.
 */
package com.cylavik.nc.live.track.wechat;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class TitleClickEvent extends LiveKeyBaseEvent {

    public TitleClickEvent(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901577070648";
    }
}
