/*
 * Records a show event under the EVALUATE_IMG page type rather than DETAIL, passing the caller's
 * position string through as-is.
 */
package com.cylavik.nc.detail.statistic.track.datu;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CheckBigImgShowTrack extends BaseDetailStatisticTrack{
    public CheckBigImgShowTrack(Fragment fragment,String position) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.EVALUATE_IMG,fragment.hashCode(),fragment.getClass().getSimpleName());
        putParam("position",position);
    }

    @Override
    public String getTrackId() {
        return "95313118";
    }
}
