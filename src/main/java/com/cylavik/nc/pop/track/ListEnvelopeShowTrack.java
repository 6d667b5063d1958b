/*
 * Builds a show statistics event for an envelope on PageType.LIST, carrying only envelope id and
 * type, under its own constant event id.
 */
package com.cylavik.nc.pop.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListEnvelopeShowTrack extends PageStatisticTrack {
    public ListEnvelopeShowTrack(Fragment fragment, String envelopeId, String type) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.LIST, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParams("envelope_id", envelopeId);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "95696589";
    }
}
