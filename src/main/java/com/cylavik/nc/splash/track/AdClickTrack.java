/*
 * Builds a click statistic for the index page, tied to the given fragment through its hashCode and
 * simple class name. It adds the city id and name, plus the StartupAd's id, title, click link and
 * load time, as parameters, and getEventId supplies a fixed event id.
 */
package com.cylavik.nc.splash.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.network.model.StartupAd;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AdClickTrack extends PageStatisticTrack {

    public AdClickTrack(Fragment fragment, String cityId, String cityName, StartupAd model) {
        // The fragment and model must be non-null, because their methods and fields are read
        // during construction.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", cityId);
        putParams("cityname", cityName);
        putParams("id", model.adId);
        putParams("title", model.title);
        putParams("link", model.clickLink);
        putParams("loadtime", model.loadTime);
    }

    @Override
    public String getEventId() {
        return "95866342";
    }
}
