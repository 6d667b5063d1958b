/*
 * Exposes the title row's root LinearLayout as a public field, holds the bindable title string and
 * declares the abstract setTitle that subclasses implement.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcListItemRecommondTitleBinding extends ViewDataBinding {

    public final android.widget.LinearLayout rootLayout;

    @Bindable
    protected String title;

    protected NcListItemRecommondTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(String title);

}
