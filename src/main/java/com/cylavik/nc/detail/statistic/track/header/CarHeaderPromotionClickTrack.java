/*
 * Builds a parameterless detail-page click event labelled with the header fragment's class name
 * from a class literal. It therefore takes no fragment and passes no hash code.
 */
package com.cylavik.nc.detail.statistic.track.header;

import com.cylavik.nc.detail.modules.header.view.CarHeaderFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车辆优惠信息点击
 *
 */
public class CarHeaderPromotionClickTrack extends BaseStatisticTrack {
    public CarHeaderPromotionClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, CarHeaderFragment.class.getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577073131";
    }
}
