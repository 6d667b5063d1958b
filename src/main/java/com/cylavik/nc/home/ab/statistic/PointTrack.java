/*
 * Declares click, event and page tracking calls for the home modules. StatisticManager implements
 * them and forwards each call unchanged to the PointTrack read from a StatisticFactory, so the
 * actual recording is done by whatever implementation is installed through setFactory.
 */
package com.cylavik.nc.home.ab.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.net.model.TofuItem;

/**
 * The tofu and live click methods take the hosting Fragment, an action string and a JsonElement of
 * business parameters; trackPoint identifies its page by an int rather than a Fragment.
 */
public interface PointTrack {

    /**
     * 统计豆腐块点击
     *
     * @param bizParams 业务参数
     */
    void trackTofuClick(Fragment fragment, TofuItem tofuItem, String moduleName, String from, int moduleType, String action, JsonElement bizParams);

    /**
     * 统计直播点击
     *
     * @param bizParams 业务参数
     */
    void trackLiveClick(Fragment fragment, LiveModel.DataBean liveModel,
                               int moduleType, String action, JsonElement bizParams);

    /**
     * 统计金刚位
     */
    void trackKingKongClick(Fragment fragment, KingKongModel kingKongModel, boolean loopScroll, String scene);

    /**
     * 统计点击
     */
    void trackPoint(int fragment, String from, String item, String moduleType, boolean action, int state, int
            preOrderStatus);

    /**
     * 事件统计
     */
    void trackEvent(String eventName);

    /**
     * 页面统计
     */
    void trackPage(Fragment fragment);

    /**
     * 事件统计
     */
    void trackFragmentEvent(Fragment fragment, String from, String item, String moduleType);
}
