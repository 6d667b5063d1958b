/*
 * CLICK statistic on a page type the caller chooses, identified by the fragment's hashCode and
 * simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class GetVerifyCodeTrack extends BaseStatisticTrack {
    /**
     * type goes straight to the base constructor; fragment must be non-null.
     */
    public GetVerifyCodeTrack(Fragment fragment, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95850533";
    }
}
