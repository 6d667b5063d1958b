package com.cylavik.nc.citylist.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.network.model.city.CityListResponse;

/**
 * Base of the city group binding: the group's list and title, and the group it shows.
 */
public abstract class CityListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView cityTitle;
    protected CityListResponse.CityTypeGroup mCityData;

    protected CityListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, TextView cityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cityTitle = cityTitle;
    }
}
