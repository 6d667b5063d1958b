/*
 * Abstract base for a binding that carries one nullable Boolean in boolValue; subclasses store it
 * through setValue and show it in the view.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {
    protected Boolean boolValue;

    protected BooleanBinding(Object bindingComponent, android.view.View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setValue(Boolean value);
}
