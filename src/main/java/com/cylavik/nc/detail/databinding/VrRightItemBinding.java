/*
 * Declares a clickable item binding with two inputs, a click listener and a text, set through
 * abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class VrRightItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected String text;

    protected VrRightItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);

}
