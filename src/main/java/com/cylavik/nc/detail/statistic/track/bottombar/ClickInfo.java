/*
 * Mutable holder of an event id and string parameters, with params starting empty, read by
 * ClickTrack.addClickInfo.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import java.util.HashMap;
import java.util.Map;

/**
 * 供点击统计使用的参数定义类
 */
public class ClickInfo {
    /**
     * 事件 id
     */
    public String eventId;

    /**
     * 需要添加的参数
     */
    public Map<String, String> params;

    public ClickInfo() {
        params = new HashMap<>();
    }
}
