/*
 * Click event for viewing all after-sale service entries on the detail page, identified by a pager
 * id, with the given key and JSON passed to withMtiJson.
 */
package com.cylavik.nc.detail.statistic.track.aftersaleservice;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 售后保障，点击查看全部
 */
public class AfterSaleServiceAllClickTrack extends BaseDetailStatisticTrack {
    public AfterSaleServiceAllClickTrack(String pagerId, String mtiKey, JsonElement jsonElement) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,pagerId);
        withMtiJson(mtiKey, jsonElement);
    }

    /**
     * Fixed id; it differs from the icon click's id only in the last digit.
     */
    @Override
    public String getEventId() {
        return "901545647189";
    }
}
