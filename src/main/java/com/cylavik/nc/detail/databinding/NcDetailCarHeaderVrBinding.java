/*
 * Declares the binding for the VR header layout, which holds one VRView, and the static methods
 * that inflate nc_detail_car_header_vr into it.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.vr.VRView;

public abstract class NcDetailCarHeaderVrBinding extends ViewDataBinding {
    @NonNull
    public final VRView vrView;
    protected NcDetailCarHeaderVrBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , VRView vrView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.vrView = vrView;
    }
    @NonNull
    public static NcDetailCarHeaderVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NcDetailCarHeaderVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout maps to another binding type. When
        // attachToRoot is false, root only supplies layout parameters.
        return (NcDetailCarHeaderVrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_car_header_vr, root, attachToRoot, bindingComponent);
    }
}
