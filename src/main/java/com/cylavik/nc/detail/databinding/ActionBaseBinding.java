/*
 * Abstract data binding for one TextView that keeps an item state and a click listener, which a
 * subclass stores through the two abstract setters and applies when it rebinds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.modules.main.model.ItemState;

public abstract class ActionBaseBinding extends ViewDataBinding {
    public final TextView mActionView;
    protected ItemState mActionItem;
    protected View.OnClickListener mOnClickListener;

    protected ActionBaseBinding(Object component, View lookup, int index, TextView actionView) {
        super(component, lookup, index);
        this.mActionView = actionView;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setActionItem(ItemState actionItem);
}
