/*
 * Reports an automatic login as a LOGIN-page monitor event with an empty page name, recording the
 * expiry time, the lost time in seconds and the current user id.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 自动登录统计
 *
 */
public class AutoLoginTrack extends BaseStatisticTrack {

    public AutoLoginTrack(long expireTime, long lostTimeInSeconds) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.LOGIN, "");
        putParams("expireTime", String.valueOf(expireTime));
        // Read from the UserHelper singleton when the track is built, not when it is sent.
        putParams("userId", UserHelper.getInstance().getUserId());
        putParams("lostTimeInSeconds", String.valueOf(lostTimeInSeconds));
    }

    @Override
    public String getEventId() {
        return "901577074035";
    }
}
