/*
 * BESEEN statistic on a caller-chosen page type, identified by the fragment's hashCode and simple
 * class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginServiceDialogBessenTrack extends BaseStatisticTrack {
    public LoginServiceDialogBessenTrack(Fragment fragment, StatisticTrack.IPageType type) {
        // Uses the BESEEN type, unlike LoginServiceDialogClickTrack, which uses CLICK.
        super(StatisticTrack.StatisticTrackType.BESEEN, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545642155";
    }
}
