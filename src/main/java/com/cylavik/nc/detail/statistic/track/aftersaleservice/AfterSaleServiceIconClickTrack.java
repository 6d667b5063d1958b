/*
 * Click event for an icon in the after-sale service section, built like the view-all click from a
 * pager id and a key and JSON passed to withMtiJson, but with its own event id.
 */
package com.cylavik.nc.detail.statistic.track.aftersaleservice;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 售后保障，icon上的点击
 */
public class AfterSaleServiceIconClickTrack extends BaseDetailStatisticTrack {
    public AfterSaleServiceIconClickTrack(String pagerId, String mtiKey, JsonElement jsonElement) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,pagerId);
        withMtiJson(mtiKey, jsonElement);
    }

    @Override
    public String getEventId() {
        return "901545647188";
    }
}
