/*
 * Abstract data-binding base for a view driven by one boolean; subclasses keep the value in
 * checked and rebind the layout when setChecked is called.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BoolStateBinding extends ViewDataBinding {
    protected boolean checked;

    protected BoolStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setChecked(boolean checked);
}
