/*
 * Abstract base for a layout binding that exposes a title TextView and a content TextView and has
 * no variables or setters of its own, so any text must be set through these fields.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final android.widget.TextView contentView;
    public final android.widget.TextView titleView;

    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView contentView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
