/*
 * Declares the views of the car header image area: a stretch view pager, a label image, a
 * container, a disclaimer and a page index. It offers static inflate methods that return the
 * concrete binding for the header-images layout. The constructor only stores the views that the
 * subclass found; this class binds no data and has no setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.viewpager.StretchViewPager;

public abstract class CarHeaderImagesBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView disclaimer;
    public final StretchViewPager imagePager;
    public final ImageView labelView;
    public final TextView pageIndex;

    protected CarHeaderImagesBaseBinding(Object bindingComponent, View root, int localFieldCount
        , StretchViewPager imagePager
        , ImageView labelView
        , LinearLayout container
        , TextView disclaimer
        , TextView pageIndex
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imagePager = imagePager;
        this.labelView = labelView;
        this.container = container;
        this.disclaimer = disclaimer;
        this.pageIndex = pageIndex;
    }
    /**
     * Uses the default component that DataBindingUtil was given, so callers need not pass one.
     */
    public static CarHeaderImagesBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarHeaderImagesBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CarHeaderImagesBaseBinding) inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_car_header_images, root, attachToRoot, bindingComponent);
    }
}
