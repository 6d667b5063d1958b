/*
 * Reports a SHOW statistic for a live entrance, passing the fragment and live label bean to
 * BaseLiveEntranceTrack.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.BaseLiveEntranceTrack;
import com.cylavik.statistic.StatisticTrack;

public class FinanceLiveEnteranceShowTrack extends BaseLiveEntranceTrack {

    public FinanceLiveEnteranceShowTrack(Fragment fragment, HeaderPhotoModel.LiveLabelBean labelBean) {
        // FinanceLiveEntranceClickTrack passes the same arguments with CLICK, so the two classes
        // differ only in track type and event id.
        super(StatisticTrack.StatisticTrackType.SHOW, fragment, labelBean);
    }

    @Override
    public String getEventId() {
        return "901545644767";
    }
}
