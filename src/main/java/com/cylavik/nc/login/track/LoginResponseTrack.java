/*
 * CLICK statistic on a caller-chosen page carrying a title param, identified by the fragment's
 * hashCode and simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginResponseTrack extends BaseStatisticTrack {
    public LoginResponseTrack(Fragment fragment, String title, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
        // title is put without any checks.
        putParam("title", title);
    }

    @Override
    public String getTrackId() {
        return "95541480";
    }
}
