/*
 * Reports total network time as a monitor event with no page type or page name, marking the chain
 * as "short".
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 网络耗时埋点
 *
 */
public class NetworkRequestTrack extends BaseStatisticTrack {

    public NetworkRequestTrack(long allTotalTimeMillis) {
        super(StatisticTrack.StatisticTrackType.MONITOR, null , null);
        putParams("chain", "short");
        // Milliseconds as a decimal string, e.g. 1250 becomes "1250".
        putParams("allTotalTimeMillis", String.valueOf(allTotalTimeMillis));
    }

    @Override
    public String getEventId() {
        return "901545644813";
    }

}
