/*
 * Defines a live label click event. LiveTrackEvent gets the fragment and label bean and builds the
 * event from them; this class chooses only the CLICK type and event id.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.live.LiveTrackEvent;
import com.cylavik.statistic.StatisticTrack;

public class FinanceLiveLabelClickTrack extends LiveTrackEvent {

    /**
     * The fragment and bean are passed on unchanged, so any null handling is left to
     * LiveTrackEvent.
     */
    public FinanceLiveLabelClickTrack(Fragment fragment, HeaderPhotoModel.LiveLabelBean  bean) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, bean);
    }

    @Override
    public String getEventId() {
        return "901545644768";
    }
}
