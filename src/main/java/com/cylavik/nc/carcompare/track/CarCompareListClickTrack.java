/*
 * Click track for the car-compare list page. It passes an empty car id to the base class, so the
 * carid param is always an empty string.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比列表页点击埋点
 */
public class CarCompareListClickTrack extends BaseCarCompareTrack {

    public CarCompareListClickTrack(Fragment fromFragment) {
        super(fromFragment, StatisticTrack.StatisticTrackType.CLICK, PageType.CAR_COMPARE_LIST, "");
    }

    @Override
    public String getEventId() {
        return "901545642258";
    }
}
