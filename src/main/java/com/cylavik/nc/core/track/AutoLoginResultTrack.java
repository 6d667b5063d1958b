/*
 * Builds a MONITOR event on the LOGIN page that records an auto-login result: the status number
 * plus flags that tell whether a token and a phone were present, so the raw token and phone never
 * go into the params.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AutoLoginResultTrack extends BaseStatisticTrack {

    /**
     * 构造自动登陆结果打点
     */
    public AutoLoginResultTrack(int isLogin, String token, String phone) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.LOGIN, "");
        putParams("status", String.valueOf(isLogin));
        putParams("token", present(token));
        putParams("phone", present(phone));
    }

    /**
     * Maps null or empty to "0" and anything else to "1"; for example, phone "" gives "0" and
     * phone "138" gives "1".
     */
    private static String present(String value) {
        return value == null || value.isEmpty() ? "0" : "1";
    }

    @Override
    public String getEventId() {
        return "901577074036";
    }
}
