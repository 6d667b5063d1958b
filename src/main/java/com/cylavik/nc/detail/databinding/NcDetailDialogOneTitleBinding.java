/*
 * Declares the contract for a one-title dialog header binding: it holds the button view, the title
 * view and the two bound values, and leaves the setters to a subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailDialogOneTitleBinding extends ViewDataBinding {

    /**
     * Bound values stored by the subclass setters and read on each binding pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mTitle;
    public final android.widget.ImageView actionButton;
    public final android.widget.TextView titleView;

    /**
     * Takes the views already resolved by the subclass and passes the observed-field count up to
     * ViewDataBinding.
     */
    protected NcDetailDialogOneTitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView actionButton
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setTitle(String Title);
}
