/*
 * Base for bindings of the nc_detail_view_tag layout. It exposes the label and price text views,
 * holds the four strings that subclasses store through the abstract setters, and inflates the
 * layout through the data binding library.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.nc.detail.R;

public abstract class ViewTagBinding extends ViewDataBinding {
    public final TextView labelView;

    public final TextView priceView;

    /**
     * Subclasses write these in their setters and read them in executeBindings.
     */
    protected String title;

    protected String subtitle;

    protected String price;

    protected String label;

    protected ViewTagBinding(Object bindingComponent, View root, int localFieldId, TextView labelView,
                             TextView priceView) {
        super(bindingComponent, root, localFieldId);
        this.labelView = labelView;
        this.priceView = priceView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPrice(String price);

    public abstract void setLabel(String label);

    /**
     * Uses the app's default DataBindingComponent; attachToRoot behaves as in LayoutInflater.
     */
    public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot, Object bindingComponent) {
        // The cast requires the layout to yield a ViewTagBinding subclass; any other binding type
        // throws ClassCastException.
        return (ViewTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_view_tag, root, attachToRoot,
                bindingComponent);
    }
}
