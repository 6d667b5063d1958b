/*
 * Builds a SUBMIT-type statistic event that carries a download url and a type tag as parameters
 * under a fixed event id.
 */
package com.cylavik.nc.downloader.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class DownloadUrlSubmitTrack extends BaseStatisticTrack{
    public DownloadUrlSubmitTrack(String url, String type) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, null, null);
        putParam("url",url); // 下载链接
        putParam("type",type); // 埋点标记
    }

    @Override
    public String getEventId() {
        return "49091108";
    }
}
