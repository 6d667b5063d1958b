/*
 * SUBMIT statistic on a caller-chosen page carrying a telephone param, identified by the
 * fragment's hashCode and simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginSuccessTrack extends BaseStatisticTrack {
    public LoginSuccessTrack(Fragment fragment, String telephone, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, type, fragment.hashCode(), fragment.getClass().getSimpleName());
        // telephone is put exactly as the caller passes it.
        putParam("telephone", telephone);
    }

    @Override
    public String getTrackId() {
        return "95804761";
    }
}
