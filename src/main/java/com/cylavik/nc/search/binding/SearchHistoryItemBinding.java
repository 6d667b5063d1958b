/*
 * Abstract binding for one history result row: it exposes the icon view and holds the
 * ResultWrapper item that the implementation's setItem stores and renders.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.cylavik.nc.core.network.model.search.ResultWrapper;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    protected ResultWrapper item;
    public final ImageView icon;

    protected SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setItem(ResultWrapper item);

}
