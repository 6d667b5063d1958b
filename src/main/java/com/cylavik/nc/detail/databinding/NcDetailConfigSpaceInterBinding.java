/*
 * Declares a small binding that holds one bindable String, with setText left to the implementing
 * class; the front/back and wheelbase bindings set it on their included copies.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailConfigSpaceInterBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String text;

    protected NcDetailConfigSpaceInterBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String Text);
}
