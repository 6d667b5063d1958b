/*
 * Show-type track for the car-compare list page. It records the given car id under carid through
 * the base class and reports its own fixed event id.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比列表页曝光埋点
 */
public class CarCompareListExposeTrack extends BaseCarCompareTrack {

    public CarCompareListExposeTrack(Fragment fromFragment, String carId) {
        super(fromFragment, StatisticTrack.StatisticTrackType.SHOW, PageType.CAR_COMPARE_LIST, carId);
    }

    @Override
    public String getEventId() {
        return "901545642274";
    }
}
