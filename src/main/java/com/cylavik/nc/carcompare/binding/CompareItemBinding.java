/*
 * Declares the row binding for a comparison list entry: a container holding a title and a value
 * text view, plus one CompareItemModel variable whose setter a subclass implements to mark the row
 * dirty and rebind.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;

public abstract class CompareItemBinding extends ViewDataBinding {
    protected CompareItemModel item;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView valueView;
    protected CompareItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleView
            , TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setItem(CompareItemModel item);
}
