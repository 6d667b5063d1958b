/*
 * Mutable holder of an event id and string parameters, with params starting empty, read by
 * ShowTrack.addShowInfo.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import java.util.HashMap;
import java.util.Map;

/**
 * 供展现统计使用的参数定义类
 */
public class ShowInfo {
    /**
     * 事件 id
     */
    public String eventId;

    /**
     * 需要添加的参数
     */
    public Map<String, String> params;

    public ShowInfo() {
        params = new HashMap<>();
    }
}
