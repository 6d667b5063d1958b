/*
 * Builds an index-page monitor event reporting an integer reason with the selected city id and a
 * "1" or "0" first-request flag from BizConfigUtils.
 */
package com.cylavik.nc.pop.track;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeCouponShowFailTrack extends BaseStatisticTrack {

    public HomeCouponShowFailTrack(int reason) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.INDEX, "");
        // The reason is sent as its decimal string, so reason 3 becomes "3".
        putParam("reason", String.valueOf(reason));
        putParam("cityId", CityInfoHelper.getInstance().getSelectCityIdString());
        putParam("isFirstInstall", BizConfigUtils.isFirstRedPacketRequest() ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "901577073825";
    }
}
