/*
 * Declares the binding type for a coupon dialog layout built around an included top binding, with
 * a click listener and a CouponInfo as bindable variables. Subclasses pass both variables to that
 * included binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public abstract class NcDetailGroupBuyDialogCouponNormalTypeBinding extends ViewDataBinding {
    @NonNull
    public final NcDetailGroupBuyCouponTopBinding topBinding;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected GroupBuyCouponModel.CouponInfo mCouponInfo;

    protected NcDetailGroupBuyDialogCouponNormalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NcDetailGroupBuyCouponTopBinding topBinding
    ) {
        // The included binding is registered as contained right after it is stored, so it is
        // linked to this binding from construction onward.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo);

}
