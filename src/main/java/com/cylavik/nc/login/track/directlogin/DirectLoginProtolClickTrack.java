/*
 * Records a CLICK event that carries the clicked url as a param, passing 0 and an empty string to
 * the base where the activity-based tracks pass a hash and a name.
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 登录协议点击统计
 */
public class DirectLoginProtolClickTrack extends BaseStatisticTrack {
    public DirectLoginProtolClickTrack(StatisticTrack.IPageType pageType, String url) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, 0, "");
        putParams("url", url);
    }

    @Override
    public String getEventId() {
        return "901577074470";
    }
}
