package com.cylavik.nc.list.event;

import java.io.Serializable;

/**
 * 城市改变事件，serialized with Gson and sent to the Flutter list on its city streams.
 */
public class FlutterCitySelectEvent implements Serializable {

    private int cityId;
    private String cityName;

    public FlutterCitySelectEvent(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
