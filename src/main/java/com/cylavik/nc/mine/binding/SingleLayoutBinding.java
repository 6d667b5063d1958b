/*
 * Abstract binding that exposes a single LinearLayout, rootLayout, and has no variables to set.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;

    protected SingleLayoutBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
