/*
 * Abstract binding for a text row built from a SearchField. It exposes the icon and title views,
 * and the subclass fills them from the item whenever setItem triggers a rebind.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.car.SearchField;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Set only by setItem and may be null.
     */
    protected SearchField item;

    protected ItemTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setItem(SearchField Item);
}
