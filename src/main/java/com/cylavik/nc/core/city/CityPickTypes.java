package com.cylavik.nc.core.city;

/**
 * 手动挑选城市
 */

public class CityPickTypes {
    /**
     * 1、卡片上引导手动选择城市的 "手动选择城市 地图标志" 的跳转 组件
     */
    public static String cardType = "city_pick_type_card";
    /**
     * 2、主动点击选择城市按钮
     */
    public static String pickType = "city_pick_type_pick";
}
