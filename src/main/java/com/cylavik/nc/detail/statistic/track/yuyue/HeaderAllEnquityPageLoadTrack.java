/*
 * Records a page-load event for the HeaderAllEnquity page under the appoint page type, identified
 * by the fragment's hash code and simple class name, and adds no params.
 */
package com.cylavik.nc.detail.statistic.track.yuyue;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderAllEnquityPageLoadTrack extends BaseDetailStatisticTrack {


    public HeaderAllEnquityPageLoadTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.APPOINT, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "";
    }
}
