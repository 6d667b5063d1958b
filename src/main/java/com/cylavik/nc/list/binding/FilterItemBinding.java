/*
 * Abstract binding for a filter row built from a SearchField. It exposes the icon, arrow and title
 * views to callers and leaves storing the item and refreshing those views to the subclass's
 * setItem and rebind logic.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.car.SearchField;

public abstract class FilterItemBinding extends ViewDataBinding {
    public final SimpleDraweeView iconView;
    public final ImageView arrowView;
    public final TextView titleView;
    /**
     * Written only by setItem and read once per rebind; it may be null.
     */
    protected SearchField item;

    protected FilterItemBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView iconView, ImageView arrowView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }

    public abstract void setItem(SearchField Item);
}
