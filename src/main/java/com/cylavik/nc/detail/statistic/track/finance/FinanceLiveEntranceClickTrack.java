/*
 * Reports a CLICK statistic for a live entrance, passing the fragment and live label bean to
 * BaseLiveEntranceTrack.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.BaseLiveEntranceTrack;
import com.cylavik.statistic.StatisticTrack;

public class FinanceLiveEntranceClickTrack extends BaseLiveEntranceTrack {

    public FinanceLiveEntranceClickTrack(Fragment fragment, HeaderPhotoModel.LiveLabelBean labelBean) {
        // FinanceLiveEnteranceShowTrack passes the same arguments with SHOW, so the two classes
        // differ only in track type and event id.
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, labelBean);
    }

    @Override
    public String getEventId() {
        return "901545644768";
    }
}
