/*
 * Builds a show statistics event for an envelope on PageType.INDEX, with envelope id, type and
 * number but no title, under its own constant event id.
 */
package com.cylavik.nc.pop.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class EnvelopeShowTrack extends PageStatisticTrack {
    public EnvelopeShowTrack(Fragment fragment, String envelopeId, String type, String number) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParams("envelope_id", envelopeId);
        putParams("type", type);
        putParams("number", number);
    }

    @Override
    public String getEventId() {
        return "95619017";
    }
}
