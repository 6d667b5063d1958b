/*
 * Mutable holder for one city item from the city list response, read and written through a getter
 * and setter; it starts null.
 */
package com.cylavik.nc.core.e;

import com.cylavik.nc.core.network.model.city.CityListResponse;

public class ModelHolder {
    private CityListResponse.LetterGroup.CityItem model;

    public CityListResponse.LetterGroup.CityItem getModel() {
        return model;
    }

    public void setModel(CityListResponse.LetterGroup.CityItem model) {
        this.model = model;
    }
}
