/*
 * Gson model for city settings: the located city, the selected city and whether the selected city
 * is open.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 城市配置
 */
public class CityConfig {
    /**
     * 定位城市对象
     */
    @SerializedName("locationCity")
    public LocationCityInfo locationCity;

    /**
     * 选中的城市对象
     */
    @SerializedName("xincheCity")
    public CityInfo xincheCity;

    /**
     * 选中城市是否开放
     */
    @SerializedName("isSelectedCityOpen")
    public boolean selectedCityOpen;

    /**
     * Id, name and domain shared by both city objects.
     */
    public static class CityInfo {
        /**
         * 城市ID
         */
        @SerializedName("id")
        public String cityId;
        /**
         * 城市名称
         */
        @SerializedName("name")
        public String cityName;
        /**
         * 城市Domain
         */
        @SerializedName("domain")
        public String cityDomain;
    }

    /**
     * The located city adds one flag, read from the xinche_city key; the selected city uses plain
     * CityInfo, which has no such flag.
     */
    public static class LocationCityInfo extends CityInfo {
        @SerializedName("xinche_city")
        public boolean isXincheCity;
    }
}
