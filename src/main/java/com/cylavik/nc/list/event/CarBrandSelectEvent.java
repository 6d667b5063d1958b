/*
 * Event carrying a selected car series and brand; FlutterMainListFragment dereferences both when
 * it builds a FlutterCarBrandSelectEvent, so both must be set before the event is posted.
 */
package com.cylavik.nc.list.event;

import com.cylavik.nc.list.network.model.CarBrandsModel;
import com.cylavik.nc.list.network.model.CarSeriesModel;

/**
 * 车型选择改变事件
 */
public class CarBrandSelectEvent {

    private CarSeriesModel.CarSeries carSeries;
    private CarBrandsModel.CarBrand carBrand;

    public CarSeriesModel.CarSeries getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(CarSeriesModel.CarSeries carSeries) {
        this.carSeries = carSeries;
    }

    public CarBrandsModel.CarBrand getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(CarBrandsModel.CarBrand carBrand) {
        this.carBrand = carBrand;
    }
}
