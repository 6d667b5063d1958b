/*
 * Abstract ViewDataBinding base with no variables or view fields; its constructor only forwards
 * its arguments.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DetailBaseBinding3 extends ViewDataBinding {
    protected DetailBaseBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
