/*
 * Records a detail page click that passes the caller's name string as the name param, alongside
 * the fragment hash and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailQuestionItemClickTrack extends BaseStatisticTrack{
    public DetailQuestionItemClickTrack(Fragment fragment,String name) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("name", name);
    }

    @Override
    public String getTrackId() {
        return "901545643947";
    }
}
