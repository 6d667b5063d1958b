/*
 * Declares the binding for a layout with one title TextView; it holds a CityGroupBanner in
 * mCityItem for the subclass to bind, and no setter is declared at this level.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.city.CityListResponse;

public abstract class CityItemTextBinding extends ViewDataBinding {
    protected CityListResponse.CityGroupBanner mCityItem;
    public final TextView titleText;

    protected CityItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
