/*
 * A monitor event recording the OAID lookup: either its elapsed time from onSupport, or the
 * InitSdk return code and message from initOaid.
 */
package com.cylavik.nc.core.network.active;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 统计OAID 获取结果
 */
public class OaidMonitorTrack extends BaseStatisticTrack {
    public OaidMonitorTrack(long costTime) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.DEFAULT, "default");
        putParams("costTime", String.valueOf(costTime));
    }

    public OaidMonitorTrack(int errorCode, String errorMsg) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.DEFAULT, "default");
        putParams("errorCode", String.valueOf(errorCode));
        putParams("errorMsg", errorMsg);
    }

    /**
     * Both constructors use this one event id, so only the params (costTime versus
     * errorCode/errorMsg) tell the two reports apart.
     */
    @Override
    public String getEventId() {
        return "901628758033";
    }
}
