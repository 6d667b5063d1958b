/*
 * Turns a TinkerTrackInfo into a monitor-type statistic event. It adds the stage tag, load code
 * and app version, plus a result_code taken from the status that matches the stage.
 */
package com.cylavik.nc.tinker.report;

import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class TinkerResultTrack extends PageStatisticTrack {

    public TinkerResultTrack(TinkerTrackInfo info, String apkVersion) {
        super(StatisticTrack.StatisticTrackType.MONITOR, null, 0, null);

        // A null info leaves the event without any parameters.
        if (info == null) {
            return;
        }
        putParams("tinker_result_type", String.valueOf(info.resultType));
        putParams("load_code", String.valueOf(info.patchLoadCode));
        putParams("apk_version", apkVersion);

        // For example, resultType 2 with patchDownloadStatus 1 gives result_code "1". Tags outside
        // 1 to 4 add no result_code.
        if (1 == info.resultType) {
            putParams("result_code", String.valueOf(info.patchRequestStatus));
        } else if (2 == info.resultType) {
            putParams("result_code", String.valueOf(info.patchDownloadStatus));
        } else if (3 == info.resultType) {
            putParams("result_code", String.valueOf(info.patchLoadStatus));
        } else if (4 == info.resultType) {
            putParams("result_code", String.valueOf(info.patchComposeStatus));
        }
    }

    @Override
    public String getEventId() {
        return "901545647211";
    }
}
