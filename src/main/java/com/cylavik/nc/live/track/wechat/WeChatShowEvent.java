/*
 * Show event carrying only the pagekey and room parameters from LiveKeyBaseEvent, paired by type
 * with WeChatClickEvent.
 */
package com.cylavik.nc.live.track.wechat;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class WeChatShowEvent extends LiveKeyBaseEvent {

    public WeChatShowEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getEventId() {
        return "901577070649";
    }
}
