/*
 * Mutable event carrying one city entry chosen from the full city list. The city stays null until
 * setCity is called.
 */
package com.cylavik.nc.core.event;

import com.cylavik.nc.core.network.model.city.CityModel;

/**
 * all city select
 */
public class AllCitySelectEvent {

    private CityModel.ListBean.CityBean city;

    public CityModel.ListBean.CityBean getCity() {
        return city;
    }

    public void setCity(CityModel.ListBean.CityBean city) {
        this.city = city;
    }
}
