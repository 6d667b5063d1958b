/*
 * Click track for a config item on the car-compare detail page. It records the car id under the
 * carIds key and the config item title under configTitle, named after the passed fragment's class.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比详情页配置项点击埋点
 */
public class CarCompareDetailConfigClickTrack extends PageStatisticTrack {

    public CarCompareDetailConfigClickTrack(Fragment fromFragment, String configTitle, String carId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, fromFragment.getClass().getSimpleName());
        putParams("carIds", carId);
        putParams("configTitle", configTitle);
    }

    @Override
    public String getEventId() {
        return "901545642264";
    }
}
