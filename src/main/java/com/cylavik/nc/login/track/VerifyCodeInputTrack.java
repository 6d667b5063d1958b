/*
 * An input statistic event for a fragment on the caller's page type, with a fixed event id. The
 * fragment's hash code and simple class name go to the base track as its id and name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class VerifyCodeInputTrack extends BaseStatisticTrack {

    public VerifyCodeInputTrack(Fragment fragment, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.INPUT, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95774478";
    }
}
