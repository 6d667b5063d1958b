/*
 * Declares the binding contract for a header layout: a subclass is built with the root view, its
 * count of observable slots and a title TextView, then receives an UnpurchasedCarModel and a click
 * listener through the two setters into the protected fields.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    public final TextView titleView;

    protected UnpurchasedCarModel unpurchasedCarModel;

    protected View.OnClickListener clickListener;

    protected BaseHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setUnpurchasedCarModel(UnpurchasedCarModel unpurchasedCarModel);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
