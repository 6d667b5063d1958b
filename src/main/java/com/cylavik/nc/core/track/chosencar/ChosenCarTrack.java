/*
 * Builds tracking events for the car-picking flow. The constructor fixes the page type and page
 * id. The chained with methods add string parameters describing the H5 page address, whether a
 * config was obtained, the load time, the load status and whether a native jump happened. Each of
 * them returns this, so several can be chained on one instance.
 */
package com.cylavik.nc.core.track.chosencar;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 捡车节点埋点
 */
public class ChosenCarTrack extends BaseStatisticTrack {
    /**
     * @param trackType 埋点类型
     */
    public ChosenCarTrack(StatisticTrack.StatisticTrackType trackType) {
        super(trackType, com.cylavik.nc.track.PageType.HELPME, "helpme_0918");
    }

    public ChosenCarTrack withEventId(String eventId) {
        setEventId(eventId);
        return this;
    }

    /**
     * 捡车H5页地址
     * @param url 地址
     */
    public ChosenCarTrack withUrl(String url) {
        putParams("url", url);
        return this;
    }

    /**
     * 是否拿到了捡车配置
     * @param config 配置
     */
    public ChosenCarTrack withConfig(boolean config) {
        // Booleans are stored as "1" or "0" because every parameter value is passed as a string.
        putParams("config", config ? "1" : "0");
        return this;
    }

    /**
     * H5加载耗时
     * @param loadingTime 耗时
     */
    public ChosenCarTrack withLoadingTime(long loadingTime) {
        // The time is stored as a decimal string in whatever unit the caller measured.
        putParams("loadingTime", String.valueOf(loadingTime));
        return this;
    }

    /**
     * h5加载状态
     * @param h5Status 状态
     */
    public ChosenCarTrack withH5Status(String h5Status) {
        putParams("h5Status", h5Status);
        // Any status other than exactly "success", null included, records the handler as "native".
        putParams("handler", toHandlerName(h5Status));
        return this;
    }

    /**
     * 是否执行了Native捡车页跳转
     * @param jumpConfig 是否跳转
     */
    public ChosenCarTrack withJumpConfig(boolean jumpConfig) {
        putParams("jumpConfig", jumpConfig ? "1" : "0");
        return this;
    }

    @Override
    public String getEventId() {
        return null;
    }

    private String toHandlerName(String handler) {
        return "success".equals(handler) ? "h5" : "native";
    }

}
