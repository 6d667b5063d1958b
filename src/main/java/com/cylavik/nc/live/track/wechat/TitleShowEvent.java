/*
 * Show event carrying only the pagekey and room parameters that LiveKeyBaseEvent sets, paired by
 * type with TitleClickEvent.
 */
package com.cylavik.nc.live.track.wechat;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class TitleShowEvent extends LiveKeyBaseEvent {

    public TitleShowEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getEventId() {
        return "901577070647";
    }
}
