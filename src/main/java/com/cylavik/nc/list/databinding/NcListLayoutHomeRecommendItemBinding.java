package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One recommended car of the home section.
 */
public abstract class NcListLayoutHomeRecommendItemBinding extends ViewDataBinding {

    protected NcListLayoutHomeRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
