/*
 * Declares the binding type for a pair of text views, holding the ObservableState item whose text
 * fields feed the views and the click listener both views forward to. The views are public final
 * so callers can reach them directly.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.ObservableState;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    protected ObservableState item;
    protected View.OnClickListener clickListener;

    protected TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

}
