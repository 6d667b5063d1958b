/*
 * Records a click on store sales on the detail page. Each event carries the creating fragment's
 * identity, plus caller-supplied extra info and business JSON.
 */
package com.cylavik.nc.detail.modulesrevision.store.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 门店销售点击事件
 */
public class StoreSalesClickTrack extends BaseDetailStatisticTrack {

    public StoreSalesClickTrack(Fragment from, String extraInfo, JsonElement businessData) {
        // Unlike the similar-cars click tracks, this one also passes the fragment's hashCode. It
        // then attaches the extra info string and business data before any commit.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, from.hashCode(), from.getClass().getSimpleName());
        addExtraInfo(extraInfo, businessData);
    }

    @Override
    public String getEventId() {
        return "901545647186";
    }

}
