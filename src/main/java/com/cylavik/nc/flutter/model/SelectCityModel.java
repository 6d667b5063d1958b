/*
 * Holds a city name and a city code, set once in the constructor; unlike the other models here it
 * is not Serializable.
 */
package com.cylavik.nc.flutter.model;

public class SelectCityModel {

    private String cityName;
    private String cityCode;

    public SelectCityModel(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }
}
