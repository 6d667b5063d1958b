/*
 * Click track on the detail page with a fixed track id. The caller's event name and JSON report
 * data are attached through withMtiJson after the base class has added the shared detail context.
 */
package com.cylavik.nc.detail.statistic.buycarconsultv3;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BuyCarConsultClickTrackV3 extends BaseDetailStatisticTrack {

    public BuyCarConsultClickTrackV3(String value, String eventName, JsonElement reportData) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, value);
        withMtiJson(eventName,reportData);
    }

    @Override
    public String getTrackId() {
        return "901545647240";
    }
}
