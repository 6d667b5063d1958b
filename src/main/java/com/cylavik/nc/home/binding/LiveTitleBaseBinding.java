/*
 * Declares the binding type for the live title layout: it exposes the icon view, holds the
 * titleData and clickListener variables that concrete bindings set and read, and inflates
 * R.layout.nc_home_item_live_title_view through the data binding library.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.live.model.LiveTitleItem;

public abstract class LiveTitleBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView icon;

    /**
     * The concrete binding reads this to decide whether the icon is clickable.
     */
    protected LiveTitleItem titleData;
    protected View.OnClickListener clickListener;

    protected LiveTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
    public abstract void setTitleData(LiveTitleItem titleData);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static LiveTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the library maps this layout to a LiveTitleBaseBinding subclass.
        return (LiveTitleBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_item_live_title_view, root, attachToRoot, bindingComponent);
    }
}
