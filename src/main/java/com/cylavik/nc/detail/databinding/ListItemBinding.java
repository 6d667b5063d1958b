/*
 * Declares the abstract binding for a recommendation list row. It exposes the clickable container
 * and the title, subtitle and price text views, and it keeps the click listener and
 * RecommendListModel that subclasses store through the abstract setters and read when binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.RecommendListModel;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * A subclass passes these views in from its mapped array; here container is the inner
     * clickable layout, not the root view.
     */
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;

    protected View.OnClickListener clickListener;
    protected RecommendListModel item;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView titleView
            , TextView subtitleView
            , TextView priceView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setItem(RecommendListModel item);

}
