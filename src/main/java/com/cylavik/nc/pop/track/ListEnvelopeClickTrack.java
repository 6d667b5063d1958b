/*
 * Builds a click statistics event for an envelope, always on PageType.LIST, with envelope id,
 * title and type; unlike the index-page click event, it has no number parameter.
 */
package com.cylavik.nc.pop.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListEnvelopeClickTrack extends PageStatisticTrack {
    public ListEnvelopeClickTrack(Fragment fragment, String envelopeId, String title, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParams("envelope_id", envelopeId);
        putParams("title", title);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "95830246";
    }
}
