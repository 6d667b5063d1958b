/*
 * Click track for a button in the car-compare list. Through the base class it records the car id
 * under carid, and it adds the button name under buttonName.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述车对比列表中按钮点击埋点
 */
public class CarCompareListButtonClickTrack extends BaseCarCompareTrack{
    public CarCompareListButtonClickTrack(Fragment fromFragment, String carId, String btnName) {
        super(fromFragment, StatisticTrack.StatisticTrackType.CLICK, PageType.CAR_COMPARE_LIST, carId);
        putParams("buttonName", btnName);
    }

    @Override
    public String getEventId() {
        return "901545642261";
    }
}
