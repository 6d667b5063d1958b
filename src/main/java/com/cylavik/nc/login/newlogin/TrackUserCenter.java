/*
 * Logs each Tracker event and resends it as a MONITOR statistic under one fixed event id, carrying
 * the type and every param as strings.
 */
package com.cylavik.nc.login.newlogin;

import com.torsavex.awesome.uc.Tracker;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.LogHelper;

import java.util.Map;

public class TrackUserCenter implements Tracker {
    @Override
    public void track(String type, Map<String, ?> param) {
        LogHelper.logFormat("type %s, param %s", type, param);
        new Track("2200000000070040", type,param).send();
    }

    private static class Track extends BaseStatisticTrack {

        final String trackId;
        public Track(String trackId, String type, Map<String, ?> param) {
            super(StatisticTrack.StatisticTrackType.MONITOR, null, 0, "");
            this.trackId = trackId;
            setEventId(trackId);
            // Added before the loop, so a param keyed type is put after it.
            putParam("type", type);
            for (Map.Entry<String, ?> entry : param.entrySet()){
                // Values go through toString, so a null value or a null map throws here.
                putParam(entry.getKey(), entry.getValue().toString());
            }
        }

        @Override
        public String getEventId() {
            return trackId;
        }
    }

}
