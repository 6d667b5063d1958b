/*
 * Records a CLICK event for the given page under a fixed event id, passing the string
 * "LoginAuthActivity" to the base and adding no extra params.
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直注修改当前注册手机号
 */
public class DirectLoginAlterClickTrack extends BaseStatisticTrack {
    public DirectLoginAlterClickTrack(StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, "LoginAuthActivity");
    }

    @Override
    public String getEventId() {
        return "95360611";
    }
}
