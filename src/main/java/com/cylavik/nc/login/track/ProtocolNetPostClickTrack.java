/*
 * A click statistic event on the default page type for the given path. It sends the caller's title
 * as its "title" parameter and reports a fixed event id.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ProtocolNetPostClickTrack extends BaseStatisticTrack {

    public ProtocolNetPostClickTrack(String path, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, path);
        // The title goes into the "title" parameter.
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643292";
    }
}
