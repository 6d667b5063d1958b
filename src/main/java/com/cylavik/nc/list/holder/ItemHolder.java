/*
 * Mutable holder that pairs one car series item with one car brand entry; the two are set and read
 * independently, and each stays null until its setter runs.
 */
package com.cylavik.nc.list.holder;

import com.cylavik.nc.list.network.model.CarSeriesModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;

public class ItemHolder {

    private CarSeriesModel.CarSeries item;
    private CarBrandsModel.CarBrand entry;

    public CarSeriesModel.CarSeries getItem() {
        return item;
    }

    public void setItem(CarSeriesModel.CarSeries item) {
        this.item = item;
    }

    public CarBrandsModel.CarBrand getEntry() {
        return entry;
    }

    public void setEntry(CarBrandsModel.CarBrand entry) {
        this.entry = entry;
    }
}
