/*
 * Builds a MONITOR-type statistic event for a failed download, with url, error code and error
 * message parameters under a fixed event id. Unlike the submit event, it passes an empty string
 * rather than null as the third super argument.
 */
package com.cylavik.nc.downloader.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class JsDownloadFailTrack extends BaseStatisticTrack{

    public JsDownloadFailTrack(String url,String errorCode,
                               String errorMsg) {
        super(StatisticTrack.StatisticTrackType.MONITOR, null, "");
        putParam("url",url); // 下载链接
        putParam("errorCode",errorCode); // errorCode
        putParam("errorMsg",errorMsg); // errorMsg
    }

    @Override
    public String getEventId() {
        return "95522826";
    }
}
