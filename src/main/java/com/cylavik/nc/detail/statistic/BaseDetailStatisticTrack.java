/*
 * Base for detail-page statistic tracks that attaches shared detail context to every event it
 * builds. Both constructors end in trackCityInfo. It reads the stored car id, car quality, list
 * position and car type from SharePreferenceManager, adds the device id, selected city, AB
 * solution and preload flag, and puts them all as MTI values.
 */
package com.cylavik.nc.detail.statistic;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 新业务详情页统计埋点基类
 */

public abstract class BaseDetailStatisticTrack extends BaseStatisticTrack {
    /**
     * 主要是处理埋点中有公用用参数的情况，例如加入carId
     */
    public BaseDetailStatisticTrack(StatisticTrack.StatisticTrackType trackType, StatisticTrack.IPageType pageType, String mPageInit) {
        // Uses floor 0 when no floor is given.
        this(trackType, pageType, 0, mPageInit);
    }

    public BaseDetailStatisticTrack(StatisticTrack.StatisticTrackType trackType, StatisticTrack.IPageType pageType, int floor, String mPageInit) {
        super(trackType, pageType, floor, mPageInit);
        // Runs after the base constructor, so the values are captured once, when the track is
        // created; any preference key that is missing becomes an empty string.
        trackCityInfo();
    }

    private void trackCityInfo() {
        String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        String carQuality = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_quality", "");
        putMtiValue("carid", carId);
        putMtiValue("guid", PhoneInfoHelper.IMEI);
        putMtiValue("cityid", String.valueOf(CityInfoHelper.getInstance().getSelectCityId()));
        // abType
        putMtiValue("detailAb", String.valueOf(ConfigRepository.getDetailAbSolution()));
        // 车源质量
        putMtiValue("car_quality", carQuality);
        // 列表页进入详情页数据
        putMtiValue("listPosition", SharePreferenceManager.getInstance().getStringOrDefault("listPosition", ""));
        putMtiValue("carType", SharePreferenceManager.getInstance().getStringOrDefault("carType", ""));
        // 是否预加载
        putMtiValue("isPreload", String.valueOf(DetailStatisticUtils.preloaded));
    }

    public boolean isDetailAbEnabled() {
        // True only when the AB solution is exactly 1; every other value, including 0, gives
        // false.
        return ConfigRepository.getDetailAbSolution() == 1;
    }
}
