/*
 * Records a detail page click that carries a title param alongside the fragment hash and simple
 * class name.
 */
package com.cylavik.nc.detail.statistic.track.discount;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailDiscountDialogClickTrack extends BaseDetailStatisticTrack{
    public DetailDiscountDialogClickTrack(Fragment fragment,String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title",title);
    }

    @Override
    public String getTrackId() {
        // When isDetailAbEnabled returns true, the alternate id is used, otherwise the default.
        // This is evaluated again on each call.
        if (isDetailAbEnabled()) {
            return "901545647177";
        }
        return "901545646512";
    }
}
