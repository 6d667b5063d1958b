/*
 * Declares a root ConstraintLayout, title and desc texts and a bindable GiftPackModel for a
 * gift-pack detail layout, and inflates nc_detail_item_package_detail_desc through the data
 * binding library. The three-argument inflate uses the default binding component and delegates to
 * the four-argument form. Subclasses supply setGiftPack, which stores the pack for binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;

public abstract class NcDetailItemPackageDetailDescBinding extends ViewDataBinding {
    /**
     * Public and final, so holders reach the views directly after inflation.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView descText;
    @Bindable
    protected InstalmentPlanDetailModel.GiftPackModel mGiftPack;

    protected NcDetailItemPackageDetailDescBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descText = descText;
    }

    /**
     * Convenience form for callers that have no binding component of their own.
     */
    public static NcDetailItemPackageDetailDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcDetailItemPackageDetailDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Parent and attach flag are passed through, so with attachToRoot true the inflated view
        // is added to root; the cast throws ClassCastException if the layout does not produce this
        // binding type.
        return (NcDetailItemPackageDetailDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_item_package_detail_desc, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses store the pack for their bind pass.
     */
    public abstract void setGiftPack(InstalmentPlanDetailModel.GiftPackModel GiftPack);

}
