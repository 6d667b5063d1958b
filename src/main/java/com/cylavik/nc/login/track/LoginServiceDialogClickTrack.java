/*
 * CLICK statistic on a caller-chosen page carrying a title param, identified by the fragment's
 * hashCode and simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginServiceDialogClickTrack extends BaseStatisticTrack {
    /**
     * title comes last here, whereas LoginResponseTrack takes it before the page type.
     */
    public LoginServiceDialogClickTrack(Fragment fragment, StatisticTrack.IPageType type, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545642156";
    }
}
