/*
 * Base binding with a single text view and a click listener; a subclass implements
 * setClickListener to store the listener in mClickListener and decides how it reaches the view.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextClickBinding extends ViewDataBinding {

    // variables
    protected View.OnClickListener mClickListener;
    // fields
    public final TextView mTextView;

    protected AbstractTextClickBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView = textView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

}
