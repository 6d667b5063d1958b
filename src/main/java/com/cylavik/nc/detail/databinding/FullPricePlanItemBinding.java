/*
 * Abstract binding for one row of the full-price plan list: an icon and title and value text
 * views, fed by a ContentItem, its Integer position and a click listener through three abstract
 * setters that the concrete binding implements.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.FullPricePlanModel;

public abstract class FullPricePlanItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView valueView;

    protected FullPricePlanModel.ContentItem planItem;
    /**
     * Boxed, so it may be null; the concrete binding unboxes null as 0.
     */
    protected Integer position;
    protected View.OnClickListener clickListener;

    protected FullPricePlanItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setPlanItem(FullPricePlanModel.ContentItem planItem);
    public abstract void setPosition(Integer position);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
