/*
 * Abstract binding for a row that exposes an image view, its RelativeLayout container, a line view
 * and a title view. It also holds the GenericList item that the concrete setItem stores and binds.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

public abstract class GenericListItemBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final android.widget.RelativeLayout container;
    public final android.view.View lineView;
    public final android.widget.TextView titleView;
    /**
     * Written only through setItem in the subclass, and read when a rebind runs rather than when
     * it is set.
     */
    protected com.cylavik.nc.mine.network.model.GenericListModel.GenericList item;

    protected GenericListItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageView, android.widget.RelativeLayout container, android.view.View lineView
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.lineView = lineView;
        this.titleView = titleView;
    }

    public abstract void setItem(com.cylavik.nc.mine.network.model.GenericListModel.GenericList item);
}
