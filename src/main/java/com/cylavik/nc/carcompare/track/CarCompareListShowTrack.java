/*
 * Show-type track for the car-compare list page, built the same way as the expose track. It
 * records the car id under carid and differs only in its event id.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比列表页曝光埋点
 */
public class CarCompareListShowTrack extends BaseCarCompareTrack{

    public CarCompareListShowTrack(Fragment fromFragment, String carId) {
        super(fromFragment, StatisticTrack.StatisticTrackType.SHOW, PageType.CAR_COMPARE_LIST, carId);
    }

    @Override
    public String getEventId() {
        return "901545642260";
    }
}
