/*
 * Page statistic track whose event id and optional extra parameters are set when it is built.
 */
package com.cylavik.nc.flutter.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

public class FlutterStatisticTrack extends PageStatisticTrack {

    public FlutterStatisticTrack(StatisticTrack.StatisticTrackType showRec, StatisticTrack.TrackCategory category, String pageType, String eventId, Map<String, String> params) {
        super(showRec, category, pageType);
        setEventId(eventId);

        // A null map adds no parameters.
        if(params != null) {
            putAllParams(params);
        }
    }

    @Override
    public String getEventId() {
        return this.eventId;
    }
}
