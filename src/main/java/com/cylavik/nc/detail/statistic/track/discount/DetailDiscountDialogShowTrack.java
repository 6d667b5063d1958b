/*
 * Records a detail page show event with no extra params. Unlike DetailDiscountDialogClickTrack,
 * its id does not depend on isDetailAbEnabled.
 */
package com.cylavik.nc.detail.statistic.track.discount;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailDiscountDialogShowTrack extends BaseDetailStatisticTrack{
    public DetailDiscountDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545646513";
    }
}
