/*
 * Builds a show event on the detail page for the given fragment. The fragment's hash code and
 * simple class name go to the base constructor, and no parameters are added.
 */
package com.cylavik.nc.detail.statistic.track.getticket;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情领取优惠弹框曝光
 */
public class GetTicketDialogShowTrack extends BaseDetailStatisticTrack {
    public GetTicketDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95698379";
    }
}
