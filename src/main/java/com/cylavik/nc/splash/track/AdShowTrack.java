/*
 * Builds a show statistic for the index page, keyed to the fragment's hashCode and simple class
 * name. It carries the same city and StartupAd parameters as the ad click track and differs from
 * it only in track type SHOW and its own fixed event id.
 */
package com.cylavik.nc.splash.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.network.model.StartupAd;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AdShowTrack extends PageStatisticTrack {

    public AdShowTrack(Fragment fragment, String cityId, String cityName, StartupAd model) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", cityId);
        putParams("cityname", cityName);
        putParams("id", model.adId);
        putParams("title", model.title);
        putParams("link", model.clickLink);
        putParams("loadtime", model.loadTime);
    }

    @Override
    public String getEventId() {
        return "95293641";
    }
}
