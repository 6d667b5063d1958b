/*
 * Describes a download submission as a submit-type statistic event for the index page, recording
 * the download URL and the caller's status string under the "type" key with a fixed event id.
 */
package com.cylavik.nc.downloader.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DownloadSubmitTrack extends PageStatisticTrack {
    public DownloadSubmitTrack(String downloadUrl, String status) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, com.cylavik.nc.track.PageType.INDEX, null);
        putParams("url", downloadUrl);
        putParams("type", status);
    }

    @Override
    public String getEventId() {
        return "49091108";
    }
}
