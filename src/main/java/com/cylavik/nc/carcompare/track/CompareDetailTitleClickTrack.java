/*
 * Click track for a title on the compare detail page type. It passes the fragment's hash code and
 * simple class name, so events can be told apart per fragment instance, and records the clicked
 * title under title.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareDetailTitleClickTrack extends PageStatisticTrack {

    public CompareDetailTitleClickTrack(Fragment fromFragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.COMPARE_DETAIL,
                fromFragment.hashCode(),
                fromFragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901577070646";
    }
}
