/*
 * Declares the binding type for a coupon dialog layout that wraps an included gray top binding and
 * holds a click listener and a CouponInfo. Subclasses pass both values down into the included
 * binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public abstract class NcDetailGroupBuyDialogCouponEndTypeBinding extends ViewDataBinding {
    @NonNull
    public final NcDetailGroupBuyCouponTopGrayBinding topGrayBinding;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected GroupBuyCouponModel.CouponInfo mCouponInfo;

    protected NcDetailGroupBuyDialogCouponEndTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NcDetailGroupBuyCouponTopGrayBinding topGrayBinding
    ) {
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebinds are run through this binding's passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.topGrayBinding = topGrayBinding;
        setContainedBinding(this.topGrayBinding);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo);

}
