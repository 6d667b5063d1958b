/*
 * A show statistic event on the caller's page type with a fixed event id.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class VerifyViewSendCodeShowTrack extends BaseStatisticTrack {
    public VerifyViewSendCodeShowTrack(StatisticTrack.IPageType pageType) {
        // Passes 0 and an empty string where the fragment-based tracks pass a hash code and a
        // class name.
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, 0, "");
    }

    @Override
    public String getEventId() {
        return "901577074468";
    }
}
