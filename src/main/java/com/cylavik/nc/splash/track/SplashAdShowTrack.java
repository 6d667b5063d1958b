/*
 * Show statistic for the splash ad, committed by SplashAdFragment once the ad image has loaded.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 开屏广告曝光
 */
public class SplashAdShowTrack extends BaseStatisticTrack {

    /**
     * Sends the selected city and the ad's id, title, link and load time; model must be non-null
     * because its fields are read directly.
     */
    public SplashAdShowTrack(Fragment fragment, String cityId, String cityName, SplashAdModel model) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SPLASH_AD, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", cityId);
        putParams("cityname", cityName);
        putParams("id", model.id);
        putParams("title", model.title);
        putParams("link", model.clickLink);
        putParams("loadtime", model.loadTime);
    }

    @Override
    public String getEventId() {
        return "95293641";
    }
}
