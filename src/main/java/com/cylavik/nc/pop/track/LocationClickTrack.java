/*
 * Click event on the caller's page type with the city id and name, sent under the keys cityid and
 * cityname, plus a from value. The second constructor is identical except that it also passes an
 * mti string to putMti. SearchTitleViewModel.openCityList uses that form when fromPage is "1".
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LocationClickTrack extends BaseStatisticTrack {

    public LocationClickTrack(Fragment fragment, String cityId, String name, PageType pageType , String from) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                pageType,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("cityid", cityId);
        putParam("cityname", name);
        putParam("from", from);
    }

    public LocationClickTrack(Fragment fragment, String cityId, String name, PageType pageType , String from, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                pageType,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("cityid", cityId);
        putParam("cityname", name);
        putParam("from", from);
        putMti(mti);
    }

    @Override
    public String getEventId() {
        return "110110001000004";
    }
}
