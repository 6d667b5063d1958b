/*
 * Abstract binding for one suggestion row. It exposes an icon and a text view, and holds the
 * ResultWrapper item that the implementation's setItem stores. Only the item's title is rendered,
 * into the text view.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.search.ResultWrapper;

public abstract class SearchSuggestBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView text;
    protected ResultWrapper item;

    protected SearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    public abstract void setItem(ResultWrapper item);

}
