/*
 * Declares the abstract binding for the list ad layout; it holds a bindable ListAd and leaves
 * setListAd to the implementation, and the car item binding forwards its ad through that setter.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcCoreItemListAdBinding extends ViewDataBinding {

    protected NcCoreItemListAdBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListAd(@Nullable com.cylavik.nc.core.network.model.ListAd listAd);

    @Bindable
    protected com.cylavik.nc.core.network.model.ListAd mListAd;
}
