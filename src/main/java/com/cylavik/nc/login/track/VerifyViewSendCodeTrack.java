/*
 * A click statistic event for a fragment on the caller's page type, with a fixed event id. The
 * fragment's hash code and simple class name go to the base track, as in the other fragment-based
 * tracks.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class VerifyViewSendCodeTrack extends BaseStatisticTrack {

    public VerifyViewSendCodeTrack(Fragment fragment, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577074467";
    }
}
