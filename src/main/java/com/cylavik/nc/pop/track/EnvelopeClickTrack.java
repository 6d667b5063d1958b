/*
 * Builds a click statistics event for an envelope, always on PageType.INDEX, keyed by the
 * fragment's identity hash and class name, with envelope id, title, type and number as parameters.
 */
package com.cylavik.nc.pop.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class EnvelopeClickTrack extends PageStatisticTrack {
    public EnvelopeClickTrack(Fragment fragment, String envelopeId, String title, String type, String number) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParams("envelope_id", envelopeId);
        putParams("title", title);
        putParams("type", type);
        putParams("number", number);
    }

    @Override
    public String getEventId() {
        return "95701120";
    }
}
