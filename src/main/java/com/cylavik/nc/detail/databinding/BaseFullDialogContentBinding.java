/*
 * Holds the root FrameLayout of the full-dialog content layout and the model body whose text a
 * subclass renders; setBody is abstract so the subclass can turn a new body into a pending rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.FullDialogModel;

public abstract class BaseFullDialogContentBinding extends ViewDataBinding {

    public final FrameLayout rootView;
    protected FullDialogModel.Body body;

    protected BaseFullDialogContentBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout rootView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setBody(FullDialogModel.Body body);
}
