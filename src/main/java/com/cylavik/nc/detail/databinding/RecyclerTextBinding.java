/*
 * Abstract base for a layout binding with an arrow ImageView, a support-library RecyclerView and a
 * title TextView, plus a String value passed through the abstract setValue.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final android.widget.ImageView arrowView;
    public final android.support.v7.widget.RecyclerView listView;
    public final android.widget.TextView titleView;

    protected RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView arrowView, android.support.v7.widget.RecyclerView listView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.listView = listView;
        this.titleView = titleView;
    }

    public abstract void setValue(String value);

    /**
     * mValue and the value field below are two distinct String fields, and this class does not
     * keep them equal.
     */
    protected String mValue;

    /** The value under the name that RecyclerTextBindingImpl binds. */
    protected String value;
}
