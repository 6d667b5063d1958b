/*
 * Exposes the header's title text view as a public field and holds the bindable title string that
 * the subclass writes into it.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcListItemPopBrandHeaderBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;

    @Bindable
    protected String title;

    protected NcListItemPopBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
