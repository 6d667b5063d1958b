/*
 * Click track for the car-compare detail page that records one car id under carId. The page name
 * is always the detail fragment's simple class name, and the event id is fixed.
 */
package com.cylavik.nc.carcompare.track;

import com.cylavik.nc.carcompare.modules.detail.view.CarCompareDetailFragment;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比详情页点击埋点
 */
public class CarCompareDetailClickTrack extends PageStatisticTrack {

    public CarCompareDetailClickTrack(String carId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, CarCompareDetailFragment.class.getSimpleName());
        putParams("carId", carId);
    }

    @Override
    public String getEventId() {
        return "901545642277";
    }
}
