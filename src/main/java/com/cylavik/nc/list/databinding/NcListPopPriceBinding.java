package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The price popup of the car list filters.
 */
public abstract class NcListPopPriceBinding extends ViewDataBinding {

    protected NcListPopPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
