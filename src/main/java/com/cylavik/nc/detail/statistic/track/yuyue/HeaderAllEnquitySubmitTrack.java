/*
 * Records a submit on the HeaderAllEnquity page under the appoint page type; source is stored
 * under the title key and vip under result, beside the fragment's hash code and class name.
 */
package com.cylavik.nc.detail.statistic.track.yuyue;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderAllEnquitySubmitTrack extends BaseDetailStatisticTrack {


    public HeaderAllEnquitySubmitTrack(Fragment fragment, String source, String vip) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.APPOINT, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", source);
        putParam("result", vip);
    }

    @Override
    public String getTrackCode() {
        return "95060872";
    }
}
