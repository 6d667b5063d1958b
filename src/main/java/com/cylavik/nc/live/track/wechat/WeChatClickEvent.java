/*
 * Click event that fills the title parameter with a fixed value instead of a caller's title, next
 * to pagekey and room parameters.
 */
package com.cylavik.nc.live.track.wechat;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

/**
 * 加微信
 */
public class WeChatClickEvent extends LiveKeyBaseEvent {


    public WeChatClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParams("title", "加微信");
    }

    @Override
    public String getEventId() {
        return "901577070650";
    }
}
