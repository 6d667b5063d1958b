/*
 * Abstract data binding base that only forwards its three constructor arguments to
 * ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseBinding2 extends ViewDataBinding {

    protected BaseBinding2(Object ignored, View root, int localFieldCount
        ) {
        super(ignored, root, localFieldCount);
    }
}
