/*
 * Supplies a fixed pair of primary and secondary list ids for the card-entry city pick.
 */
package com.cylavik.nc.core.city.card;

import com.cylavik.nc.core.city.CityPickConfig;

/**
 * 1、卡片上引导手动选择城市的 "手动选择城市 地图标志" 的跳转 组件
 */

public class CardConfig extends CityPickConfig {
    @Override
    public String getPrimaryId() {
        return "546";
    }

    @Override
    public String getSecondaryId() {
        return "40";
    }
}
