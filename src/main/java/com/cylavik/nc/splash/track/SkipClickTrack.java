/*
 * Builds a click statistic for the index page from the fragment and StartupAd, with the same track
 * type and parameters as AdClickTrack. Only the fixed value from getEventId separates these skip
 * clicks from ad clicks.
 */
package com.cylavik.nc.splash.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.network.model.StartupAd;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SkipClickTrack extends PageStatisticTrack {

    public SkipClickTrack(Fragment fragment, String cityId, String cityName, StartupAd model) {
        super(StatisticTrack.StatisticTrackType.CLICK,PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid",cityId);
        putParams("cityname",cityName);
        putParams("id",model.adId);
        putParams("title",model.title);
        putParams("link",model.clickLink);
        putParams("loadtime",model.loadTime);
    }

    @Override
    public String getEventId() {
        return "95649250";
    }
}
