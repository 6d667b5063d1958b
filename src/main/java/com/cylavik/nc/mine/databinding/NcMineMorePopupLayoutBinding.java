package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The order's "more" popup: a column that holds one row per extra button.
 */
public abstract class NcMineMorePopupLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected NcMineMorePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
