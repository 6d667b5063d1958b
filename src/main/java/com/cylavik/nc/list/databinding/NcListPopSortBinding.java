package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The sort popup of the car list filters.
 */
public abstract class NcListPopSortBinding extends ViewDataBinding {

    protected NcListPopSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
