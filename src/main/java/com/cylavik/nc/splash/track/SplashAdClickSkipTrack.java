/*
 * Click statistic for the splash ad's skip button. It carries the selected city and the ad's id,
 * title, link and load time.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 开屏广告跳过按钮点击
 */
public class SplashAdClickSkipTrack extends BaseStatisticTrack{
    /**
     * model must be non-null because its fields are read directly; SplashAdClickTrack and
     * SplashAdShowTrack send the same six keys.
     */
    public SplashAdClickSkipTrack(Fragment fragment, String cityId, String cityName, SplashAdModel model) {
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
        return "95649250";
    }
}
