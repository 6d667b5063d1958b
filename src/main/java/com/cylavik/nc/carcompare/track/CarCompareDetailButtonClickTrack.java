/*
 * Click track for a button on the car-compare detail page. It records the button name under
 * btnName and the car id list under carIds, tagged with the fragment's simple class name.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比详情页按钮点击埋点
 */
public class CarCompareDetailButtonClickTrack extends PageStatisticTrack {

    public CarCompareDetailButtonClickTrack(Fragment fromFragment, String buttonName, String carIdList) {
        // This uses the three-argument super constructor, so no fragment hash code is passed.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, fromFragment.getClass().getSimpleName());
        putParams("btnName", buttonName);
        putParams("carIds", carIdList);

    }

    @Override
    public String getEventId() {
        return "901545642265";
    }
}
