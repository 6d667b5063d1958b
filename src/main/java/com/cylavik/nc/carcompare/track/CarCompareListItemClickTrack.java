/*
 * Click track for an item in the car-compare list page. It records the clicked car id under carid
 * through the base class and reports a fixed event id.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比列表页点击埋点
 */
public class CarCompareListItemClickTrack extends BaseCarCompareTrack {
    public CarCompareListItemClickTrack(Fragment fromFragment, String carId) {
        super(fromFragment, StatisticTrack.StatisticTrackType.CLICK, PageType.CAR_COMPARE_LIST, carId);
    }

    @Override
    public String getEventId() {
        return "901545642257";
    }
}
