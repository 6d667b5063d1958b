/*
 * Base for the full-dialog title binding: it keeps the model body, and subclasses implement
 * setBody to store it and schedule a rebind that fills the title, subtitle and price views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.FullDialogModel;

public abstract class BaseFullDialogTitleBinding extends ViewDataBinding {
    protected FullDialogModel.Body body;

    protected BaseFullDialogTitleBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBody(FullDialogModel.Body body);
}
