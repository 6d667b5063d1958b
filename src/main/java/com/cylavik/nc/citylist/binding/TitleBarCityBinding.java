/*
 * Declares the binding for a title-bar layout with a single TextView handle, cityText, and no
 * bound variables or setters.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitleBarCityBinding extends ViewDataBinding {
    public final TextView cityText;

    protected TitleBarCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
    }
}
