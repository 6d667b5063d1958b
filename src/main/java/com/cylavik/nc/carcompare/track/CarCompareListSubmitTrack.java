/*
 * Submit-type track for the car-compare list page. It records the car id under carid through the
 * base class and reports a fixed event id.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比列表页提交埋点
 */
public class CarCompareListSubmitTrack extends BaseCarCompareTrack{

    public CarCompareListSubmitTrack(Fragment fromFragment, String carId) {
        super(fromFragment, StatisticTrack.StatisticTrackType.SUBMIT, PageType.CAR_COMPARE_LIST, carId);

    }

    @Override
    public String getEventId() {
        return "901545642259";
    }
}
