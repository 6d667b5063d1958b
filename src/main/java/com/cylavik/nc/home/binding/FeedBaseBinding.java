/*
 * Declares the binding type for the feed layout, exposing its FeedRecyclerView as feedList and
 * offering inflate factories that produce the concrete binding for R.layout.nc_home_layout_feed.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.widget.FeedRecyclerView;

public abstract class FeedBaseBinding extends ViewDataBinding {
    public final FeedRecyclerView feedList;

    protected FeedBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FeedRecyclerView feedList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.feedList = feedList;
    }
    public static FeedBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates and binds in one step; the cast holds only if the library maps this layout to a
        // FeedBaseBinding subclass.
        return (FeedBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_layout_feed, root, attachToRoot, bindingComponent);
    }
}
