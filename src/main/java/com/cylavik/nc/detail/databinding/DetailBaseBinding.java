/*
 * Thin abstract base that only forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DetailBaseBinding extends ViewDataBinding {

    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
