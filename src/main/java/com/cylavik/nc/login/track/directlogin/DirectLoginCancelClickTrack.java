/*
 * Records a CLICK event for the given page under a fixed event id, passing "LoginAuthActivity" to
 * the base and adding no extra params.
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直注详情 - 取消按钮点击
 */
public class DirectLoginCancelClickTrack extends BaseStatisticTrack {
    public DirectLoginCancelClickTrack(StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, "LoginAuthActivity");
    }

    @Override
    public String getEventId() {
        return "95273780";
    }
}
