/*
 * Declares the binding for a layout driven by one city item: subclasses must implement
 * setCityData, and the item is kept in the protected mCityData field for them to read when
 * binding.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.network.model.city.CityListResponse;

public abstract class CityDataBinding extends ViewDataBinding {
    protected CityListResponse.LetterGroup.CityItem mCityData;

    protected CityDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCityData(CityListResponse.LetterGroup.CityItem cityData);
}
