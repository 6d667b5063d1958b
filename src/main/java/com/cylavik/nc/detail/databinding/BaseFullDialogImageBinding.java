/*
 * Base for the full-dialog image binding: it keeps the model body, and subclasses implement
 * setBody to store it and schedule a rebind that turns the body's content into an image.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.FullDialogModel;

public abstract class BaseFullDialogImageBinding extends ViewDataBinding {
    protected FullDialogModel.Body body;

    protected BaseFullDialogImageBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBody(FullDialogModel.Body body);

}
