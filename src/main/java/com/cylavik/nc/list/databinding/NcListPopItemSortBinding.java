package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One sort option of the sort popup.
 */
public abstract class NcListPopItemSortBinding extends ViewDataBinding {

    protected NcListPopItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
