/*
 * PAGE_LOAD statistic for a caller-chosen page type, identified by the fragment's hashCode and
 * simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginVerifyPageloadTrack extends BaseStatisticTrack {
    /**
     * Takes the page type first, like LoginBackToDirectClickTrack.
     */
    public LoginVerifyPageloadTrack(StatisticTrack.IPageType type, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "";
    }
}
