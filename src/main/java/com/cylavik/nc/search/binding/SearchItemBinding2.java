/*
 * Abstract binding for a simple row with an icon and a text view. It declares no variables, so
 * callers fill both views directly through the public fields.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SearchItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView text;

    protected SearchItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}
