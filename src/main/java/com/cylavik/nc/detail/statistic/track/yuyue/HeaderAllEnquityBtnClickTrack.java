/*
 * Records a click on the HeaderAllEnquity button under the appoint page type, identified by the
 * fragment's hash code and class name; the fine argument is stored under the title key.
 */
package com.cylavik.nc.detail.statistic.track.yuyue;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderAllEnquityBtnClickTrack extends BaseDetailStatisticTrack {


    public HeaderAllEnquityBtnClickTrack(Fragment fragment, String fine) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.APPOINT, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", fine);
    }

    @Override
    public String getTrackCode() {
        return "95192110";
    }
}
