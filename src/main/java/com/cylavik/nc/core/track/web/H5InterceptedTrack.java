/*
 * Sends a monitor event on the HTML page type recording whether an H5 interception succeeded, plus
 * the H5 url and link.
 */
package com.cylavik.nc.core.track.web;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * H5拦截上报
 */
public class H5InterceptedTrack extends BaseStatisticTrack {
    public H5InterceptedTrack(boolean isSuccess, String h5Url, String link) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.HTML, null);
        // Success is encoded as the string "1" and failure as "0".
        putParam("is_success", isSuccess ? "1" : "0");
        putParam("h5_url", h5Url);
        putParam("link", link);
    }

    @Override
    public String getEventId() {
        return "901545644087";
    }
}
