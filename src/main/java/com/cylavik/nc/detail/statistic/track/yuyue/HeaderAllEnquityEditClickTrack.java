/*
 * Records a click on the HeaderAllEnquity edit control under the appoint page type, identified by
 * the fragment's hash code and simple class name, with a fixed track code.
 */
package com.cylavik.nc.detail.statistic.track.yuyue;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderAllEnquityEditClickTrack extends BaseDetailStatisticTrack {
    public HeaderAllEnquityEditClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.APPOINT, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95919847";
    }
}
