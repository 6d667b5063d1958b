/*
 * Declares a data binding base class that holds one nullable Boolean value, which subclasses store
 * and bind through setValue.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BooleanBinding extends ViewDataBinding {
    protected BooleanBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setValue(@Nullable Boolean value);

    @Nullable
    protected Boolean value;
}
