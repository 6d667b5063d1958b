/*
 * Declares the abstract data-binding contract for an after-sale service item row: it exposes the
 * layout's FrameLayout container and holds an item model, a position and a type that a subclass
 * stores through the three abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel;

public abstract class AfterSaleServiceItemBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;

    // variables
    protected AfterSaleServiceItemModel item;
    protected int position;
    protected int type;

    /** The variables under the names that AfterSaleServiceItemBinding2 binds. */
    protected AfterSaleServiceItemModel mItem;
    protected int mPosition;
    protected int mType;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, and keeps the
     * container view that the subclass mapped from the layout.
     */
    protected AfterSaleServiceItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }

    public abstract void setItem(AfterSaleServiceItemModel item);

    public abstract void setPosition(int position);

    public abstract void setType(int type);
}
