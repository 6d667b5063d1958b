/*
 * Declares the binding for a full-screen consult layout. The constructor keeps the seven views it
 * is given as public fields, and two bindable variables, a click listener and a ViewHolder, are
 * set through abstract setters. The static bind methods attach the binding to an already inflated
 * view of the nc_detail_consult_allscreen_layout layout.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailConsultAllscreenLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final common.core.widget.ClearEditText searchInput;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected com.cylavik.nc.detail.widegt.consult.pojo.ViewHolder viewHolder;

    /**
     * Only stores each view; binding values to them is left to the implementing class.
     */
    protected NcDetailConsultAllscreenLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.TextView cancelText
            , common.core.widget.ClearEditText searchInput
            , android.widget.FrameLayout contentFrame
            , android.widget.LinearLayout listContainer
            , android.widget.RelativeLayout headerLayout
            , android.widget.TextView confirmText
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.listContainer = listContainer;
        this.headerLayout = headerLayout;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setViewHolder(@Nullable com.cylavik.nc.detail.widegt.consult.pojo.ViewHolder ViewHolder);

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
     * one was set.
     */
    public static com.cylavik.nc.detail.databinding.NcDetailConsultAllscreenLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * API consistency across all data-binding usages even when data-binding
     * is not enabled.
     */
    @Deprecated
    public static com.cylavik.nc.detail.databinding.NcDetailConsultAllscreenLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout this view came from, and the result
        // is cast to this type, so it must be that layout's binding.
        return (com.cylavik.nc.detail.databinding.NcDetailConsultAllscreenLayoutBinding) bind(component, view, com.cylavik.nc.detail.R.layout.nc_detail_consult_allscreen_layout);
    }
}
