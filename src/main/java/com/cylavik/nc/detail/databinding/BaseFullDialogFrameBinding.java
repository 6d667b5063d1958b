/*
 * Base for a full-dialog frame binding that exposes no views or variables and only forwards its
 * arguments to ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseFullDialogFrameBinding extends ViewDataBinding {

    protected BaseFullDialogFrameBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
