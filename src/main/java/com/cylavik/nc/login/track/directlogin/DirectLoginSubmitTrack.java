/*
 * Records a SUBMIT event on the given page with title, resultCode and message params as passed. It
 * uses a fixed event id and passes "LoginAuthActivity" to the base.
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直接登录点击获取绑定结果
 */
public class DirectLoginSubmitTrack extends BaseStatisticTrack {
    public DirectLoginSubmitTrack(StatisticTrack.IPageType pageType, String title, String resultCode, String message) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, pageType, "LoginAuthActivity");
        putParams("title", title);
        putParams("resultCode", resultCode);
        putParams("message", message);
    }

    @Override
    public String getEventId() {
        return "95526523";
    }
}
