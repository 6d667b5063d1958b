/*
 * Records a detail page click using the BaseStatisticTrack constructor that takes only the
 * fragment's simple class name, so no hash is passed.
 */
package com.cylavik.nc.detail.statistic.track.discount;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailDiscountClickTrack extends BaseStatisticTrack {
    public DetailDiscountClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545646511";
    }
}
