/*
 * Reports a gzflexbox error as a DEFAULT-page monitor event carrying the type, the code, the
 * message and every entry of the given map.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 上报Gzflexbox的错误
 */
public class GZFlexBoxErrorMonitorTrack extends BaseStatisticTrack {

    public GZFlexBoxErrorMonitorTrack(int type, int code, String message, Map<String, String> map) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.DEFAULT, "gzflexbox");
        // The ints become text through string concatenation, e.g. a code of 404 becomes "404".
        putParams("type", "" + type);
        putParams("code", "" + code);
        putParams("message", message);
        putAll(map);
    }

    @Override
    public String getEventId() {
        return "901628757782";
    }
}
