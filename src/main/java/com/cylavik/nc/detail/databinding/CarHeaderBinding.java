/*
 * Abstract binding for the car header layout: it holds four view references and a title variable,
 * and its static inflate methods build an instance from the layout id through the data binding
 * library. A subclass supplies setTitle and decides how the title reaches the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.DetailResources;

public abstract class CarHeaderBinding extends ViewDataBinding {

    // views
    public final FrameLayout contentContainer;
    public final LinearLayout decorateContainer;
    public final SimpleDraweeView image;
    public final TextView tvDisclaimer;
    // variables
    protected String title;

    /**
     * Stores the views handed in by a subclass, which finds them in the inflated tree;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected CarHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentContainer
        , LinearLayout decorateContainer
        , SimpleDraweeView image
        , TextView tvDisclaimer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.decorateContainer = decorateContainer;
        this.image = image;
        this.tvDisclaimer = tvDisclaimer;
    }
    public abstract void setTitle(String title);

    /**
     * Passes on the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static CarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // CarHeaderBinding.
        return (CarHeaderBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_layout_car_header, root, attachToRoot, bindingComponent);
    }
}
