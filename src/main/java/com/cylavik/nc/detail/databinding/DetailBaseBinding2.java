/*
 * Minimal abstract binding base that adds no views or variables and only passes its arguments to
 * ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DetailBaseBinding2 extends ViewDataBinding {

    protected DetailBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
