/*
 * Describes a download failure as a monitor-type statistic event for the index page, carrying the
 * URL, error code and message under one fixed event id.
 */
package com.cylavik.nc.downloader.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DownloadErrorTrack extends PageStatisticTrack {
    public DownloadErrorTrack(String url, String errorCode, String errorMsg) {
        // The third argument is an empty string here, while the submit event passes null.
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.INDEX, "");
        putParams("url", url);
        putParams("errorCode", errorCode);
        putParams("errorMsg", errorMsg);
    }

    @Override
    public String getEventId() {
        return "95522826";
    }
}
