/*
 * Show event for the live page, paired by type with ReplyClickEvent, carrying only the LiveHelper
 * room parameters.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class ReplyShowEvent extends LiveParamEvent {

    public ReplyShowEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getEventId() {
        return "901545646220";
    }
}
