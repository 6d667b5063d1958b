/*
 * Abstract base for a one-TextView layout binding whose String value the subclass's setValue
 * stores in mValue before rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextItemBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setValue(String value);

    protected String mValue;
}
