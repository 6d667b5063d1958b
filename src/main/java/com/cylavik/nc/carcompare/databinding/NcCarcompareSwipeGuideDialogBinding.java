/*
 * Declares the binding for a swipe guide dialog: a guide view, a root relative layout and one
 * click listener that the implementation applies. The static inflate methods build the layout with
 * no parent, so the caller attaches the root itself.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.widget.GuideView;

public abstract class NcCarcompareSwipeGuideDialogBinding extends ViewDataBinding {
    @NonNull
    public final GuideView mGuideView;
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;
    /**
     * Holds the listener last given to setClickListener; which view receives it depends on the
     * implementation's binding code.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcCarcompareSwipeGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GuideView guideView
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGuideView = guideView;
        this.mRootLayout = rootLayout;
    }
    /**
     * Implementations are expected to store the listener and schedule a rebind rather than attach
     * it at once.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static NcCarcompareSwipeGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NcCarcompareSwipeGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing this binding type; with a null parent
        // and false, the root is returned unattached.
        return (NcCarcompareSwipeGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, com.cylavik.nc.carcompare.R.layout.nc_carcompare_swipe_guide_dialog, null, false, bindingComponent);
    }
}
