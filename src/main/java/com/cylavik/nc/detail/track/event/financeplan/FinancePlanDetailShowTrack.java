/*
 * A SHOW tracking event for the FINANCEPLAN_DETAIL page type. It identifies the source fragment by
 * hash code and simple class name and carries no params beyond its fixed event id.
 */
package com.cylavik.nc.detail.track.event.financeplan;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述：金融方案详情页的show
 */

public class FinancePlanDetailShowTrack extends DetailTrackEvent {
    public FinancePlanDetailShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCEPLAN_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545645511";
    }
}
