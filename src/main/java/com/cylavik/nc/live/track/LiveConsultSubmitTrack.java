/*
 * Submit-type event for the consult form, with LiveUtils' room parameters and the caller's result
 * string under the key result.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveConsultSubmitTrack extends LiveBottomTrack {
    public LiveConsultSubmitTrack(Fragment fragment, String result) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, fragment);
        put("result", result);
    }

    @Override
    public String getTrackId() {
        return "901545643670";
    }
}
