/*
 * Records a monitor event under the DEFAULT page type and the page name "UserHelper", carrying the
 * lost time and expiry values as params.
 */
package com.cylavik.nc.core.statistic.user;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * UserHelper统计
 */
public class TokenExpireMonitorTrack extends BaseStatisticTrack {

    /**
     * Each long becomes a decimal string param under its own name, e.g. 3600 becomes "3600".
     */
    public TokenExpireMonitorTrack(long lostTime, long expires) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.DEFAULT, "UserHelper");
        putParams("lostTime", String.valueOf(lostTime));
        putParams("expires", String.valueOf(expires));
    }

    @Override
    public String getEventId() {
        return "95778863";
    }

}
