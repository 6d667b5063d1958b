/*
 * Base binding for a package header row with a shape view and a title, holding the bindable header
 * text. The static inflate methods build the nc_detail_package_header layout and return its
 * binding. A subclass supplies setHeaderText and fills the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailPackageHeaderBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View shapeView;
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    protected String mHeaderText;

    protected NcDetailPackageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View shapeView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeView = shapeView;
        this.titleView = titleView;
    }
    public abstract void setHeaderText(String HeaderText);

    /**
     * This overload uses the app-wide default binding component from DataBindingUtil.
     */
    public static NcDetailPackageHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcDetailPackageHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        return (NcDetailPackageHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavik.nc.detail.R.layout.nc_detail_package_header, parent, attachToParent, component);
    }
}
