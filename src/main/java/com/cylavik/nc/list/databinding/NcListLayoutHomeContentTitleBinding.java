package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The title row above a recommended-car section.
 */
public abstract class NcListLayoutHomeContentTitleBinding extends ViewDataBinding {

    protected NcListLayoutHomeContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
