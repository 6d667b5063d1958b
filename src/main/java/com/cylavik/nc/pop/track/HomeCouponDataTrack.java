/*
 * Builds an index-page monitor event with no fragment data, reporting the given no-red-packet
 * message, the selected city id, and "1" or "0" from BizConfigUtils.isFirstRedPacketRequest(), all
 * read at construction time.
 */
package com.cylavik.nc.pop.track;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeCouponDataTrack extends BaseStatisticTrack {

    public HomeCouponDataTrack(String noRedPackMessage) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.INDEX, "");
        putParam("noRedPacketMsg", noRedPackMessage);
        putParam("cityId", CityInfoHelper.getInstance().getSelectCityIdString());
        putParam("isFirstInstall", BizConfigUtils.isFirstRedPacketRequest() ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "901577073832";
    }
}
