/*
 * Declares the binding for a title-only config row: one title text view and the config bean that
 * the implementation reads when it binds.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class NcCarcompareItemConfigTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTitleView;
    /**
     * Holds the bean last passed to setItem; the implementation reads it during binding.
     */
    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mItem;

    protected NcCarcompareItemConfigTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
    }
    /**
     * Implementations store the bean and schedule a rebind instead of updating the view at once.
     */
    public abstract void setItem(@Nullable CarCompareDetailModel.ConfigItemBean item);
}
