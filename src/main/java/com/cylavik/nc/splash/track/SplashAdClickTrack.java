/*
 * Click statistic for a tap on the splash ad image. It uses the same city and ad parameters as the
 * skip and show tracks but has its own event id.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 开屏广告整体点击
 */
public class SplashAdClickTrack extends BaseStatisticTrack{
    /**
     * cityId and cityName come from the caller, and model must be non-null because its fields are
     * read directly.
     */
    public SplashAdClickTrack(Fragment fragment, String cityId, String cityName, SplashAdModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SPLASH_AD, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", cityId);
        putParams("cityname", cityName);
        putParams("id", model.id);
        putParams("title", model.title);
        putParams("link", model.clickLink);
        putParams("loadtime", model.loadTime);
    }

    @Override
    public String getEventId() {
        return "95866342";
    }
}
