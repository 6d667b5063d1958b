/*
 * Describes a submit event on the detail page with no extra fields, carrying only the fragment's
 * hash code and simple class name plus a fixed track id.
 */
package com.cylavik.nc.detail.statistic.track.headertext;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AddCompareClueTrack extends BaseDetailStatisticTrack {
    public AddCompareClueTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545642612";
    }
}
