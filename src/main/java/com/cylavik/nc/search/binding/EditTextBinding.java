/*
 * Declares the view fields of a search bar binding: a clearable input, a cancel layout and a
 * cancel text. It leaves the handler setter to a subclass, which decides how clicks reach the
 * handler.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.core.widget.ClearEditText;

public abstract class EditTextBinding extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final LinearLayout cancelLayout;
    public final TextView cancelText;
    /**
     * Set only through setClickHandler, and read by the subclass when a click arrives.
     */
    protected View.OnClickListener clickHandler;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchEdit, LinearLayout cancelLayout, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.cancelLayout = cancelLayout;
        this.cancelText = cancelText;
    }

    public abstract void setClickHandler(View.OnClickListener ClickHandler);
}
