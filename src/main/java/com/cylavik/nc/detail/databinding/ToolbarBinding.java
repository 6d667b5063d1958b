/*
 * Abstract binding base exposing a back button and a title TextView as public fields, and holding
 * a title string and a click listener for a subclass to bind. Both setters are abstract. The
 * values stay protected so the implementing class can read them when it updates the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatImageView backButton;
    public final android.widget.TextView titleView;
    protected String title;
    protected android.view.View.OnClickListener clickListener;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView backButton
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
    }
    public abstract void setTitle(String title);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
