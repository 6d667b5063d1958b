/*
 * Builds an index-page monitor event with two caller strings and the city selected at
 * construction. The url argument is sent as imgUrl and iconUrl as imgLink.
 */
package com.cylavik.nc.pop.track;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeCouponShouldShowTrack extends BaseStatisticTrack {

    public HomeCouponShouldShowTrack(String url, String iconUrl) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.INDEX, "");
        putParam("imgUrl", url);
        putParam("imgLink", iconUrl);
        putParam("cityId", CityInfoHelper.getInstance().getSelectCityIdString());
    }

    @Override
    public String getEventId() {
        return "901577073800";
    }
}
