/*
 * CLICK statistic on a caller-chosen page type, identified by the fragment's hashCode and simple
 * class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginBackToDirectClickTrack extends BaseStatisticTrack {
    /**
     * Takes the page type first, unlike GetVerifyCodeTrack, which takes the fragment first.
     */
    public LoginBackToDirectClickTrack(StatisticTrack.IPageType type, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95923059";
    }
}
