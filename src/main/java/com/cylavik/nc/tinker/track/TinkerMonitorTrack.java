/*
 * Turns a TinkerTrackInfo into a monitor-type statistic event. It copies the result type, the load
 * code and the given patch version into named params, and adds one result_code picked by the
 * result type.
 */
package com.cylavik.nc.tinker.track;

import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Tinker打点
 */

public class TinkerMonitorTrack extends BaseStatisticTrack {
    public TinkerMonitorTrack(TinkerTrackInfo trackInfo, String patchVersion) {
        super(StatisticTrack.StatisticTrackType.MONITOR, null, 0, null);
        if (trackInfo == null) {
            return;
        }
        putParams("tinker_result_type", String.valueOf(trackInfo.resultType));
        putParams("load_code", String.valueOf(trackInfo.loadCode));
        putParams("apk_version", patchVersion);
        // The type values match those set in TinkerTrackUtils: 1 takes applyResultCode, 2
        // patchResultCode, 4 downloadResultCode and 3 loadResultCode. Any other type gets no
        // result_code param.
        if (1 == trackInfo.resultType) {
            putParams("result_code", String.valueOf(trackInfo.applyResultCode));
        } else if (2 == trackInfo.resultType) {
            putParams("result_code", String.valueOf(trackInfo.patchResultCode));
        } else if (4 == trackInfo.resultType) {
            putParams("result_code", String.valueOf(trackInfo.downloadResultCode));
        } else if (3 == trackInfo.resultType) {
            putParams("result_code", String.valueOf(trackInfo.loadResultCode));
        }
    }

    @Override
    public String getEventId() {
        return "901545647211";
    }
}
