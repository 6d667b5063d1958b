package com.cylavik.nc.list.list.model;

import com.cylavik.nc.core.network.model.CarModel;

import java.util.List;

/**
 * A coupon row of the older native list: its title and the cars it applies to.
 */
public class CouponModel {
    private String title;
    private List<CarModel> cars;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CarModel> getCars() {
        return cars;
    }

    public void setCars(List<CarModel> cars) {
        this.cars = cars;
    }
}
