/*
 * Click track for the car-compare detail page that records a car id list under carIds. The page
 * name is taken from the passed fragment's class, so the fragment must not be null.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比详情页点击埋点
 */
public class CarCompareDetailCarIdsClickTrack extends PageStatisticTrack {

    public CarCompareDetailCarIdsClickTrack(Fragment fromFragment, String carIdList) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, fromFragment.getClass().getSimpleName());
        putParams("carIds", carIdList);
    }

    @Override
    public String getEventId() {
        return "901545642263";
    }
}
