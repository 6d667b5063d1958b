/*
 * MONITOR statistic on a caller-chosen page type, identified by the fragment's hashCode and simple
 * class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class PhoneViewSendCodeStartTrack extends BaseStatisticTrack {
    public PhoneViewSendCodeStartTrack(Fragment fragment, StatisticTrack.IPageType type) {
        // Paired with PhoneViewSendCodeSuccessTrack, which has the same shape and differs only in
        // track id.
        super(StatisticTrack.StatisticTrackType.MONITOR, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577074465";
    }
}
