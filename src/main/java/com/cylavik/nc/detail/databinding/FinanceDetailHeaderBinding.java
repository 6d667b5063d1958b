/*
 * Declares the abstract binding for the finance detail header layout, exposing its
 * SimpleDraweeView icon and holding a click listener and a title for the implementation's setters.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the header layout id, and the
 * shorter one fills in DataBindingUtil's default binding component.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.DetailResources;

public abstract class FinanceDetailHeaderBinding extends ViewDataBinding {

    public final SimpleDraweeView iconView;

    // variables
    protected View.OnClickListener clickListener;
    protected String title;

    protected FinanceDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView iconView) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
    }

    public static FinanceDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one; root and attachToRoot go
     * straight through to the inflation.
     */
    @Deprecated
    public static FinanceDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_finance_detail_header, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);
}
