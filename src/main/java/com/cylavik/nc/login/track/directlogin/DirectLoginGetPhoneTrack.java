/*
 * Records a CLICK event for the given page with title, message and cost params stored exactly as
 * the caller passes them, so the caller must format cost. It passes "LoginAuthActivity" to the
 * base.
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直接登录运营商手机号查询耗时
 */
public class DirectLoginGetPhoneTrack extends BaseStatisticTrack {
    public DirectLoginGetPhoneTrack(StatisticTrack.IPageType pageType, String title, String message, String cost) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, "LoginAuthActivity");
        putParams("title", title);
        putParams("message", message);
        putParams("cost", cost);
    }

    @Override
    public String getEventId() {
        return "95457931";
    }
}
