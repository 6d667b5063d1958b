/*
 * Defines a live label show event. It is built like the click variant, from a fragment and label
 * bean handed to LiveTrackEvent, but with the SHOW type and its own id.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.live.LiveTrackEvent;
import com.cylavik.statistic.StatisticTrack;

public class FinanceLiveLabelShowTrack extends LiveTrackEvent {

    /**
     * The SHOW type is the only constructor argument this class picks itself; the rest comes from
     * the caller.
     */
    public FinanceLiveLabelShowTrack(Fragment fragment, HeaderPhotoModel.LiveLabelBean  bean) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment, bean);
    }

    @Override
    public String getEventId() {
        return "901545644767";
    }
}
