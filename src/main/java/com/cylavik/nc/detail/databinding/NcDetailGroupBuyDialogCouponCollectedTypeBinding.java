/*
 * Declares the binding type for a coupon dialog layout that has four views reachable from code and
 * two bindable variables, a click listener and a CouponInfo. Subclasses fill in the setters, which
 * must mark the data dirty and schedule a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public abstract class NcDetailGroupBuyDialogCouponCollectedTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusTagImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView priceText;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Both variables are protected so the implementation class can read them during
     * executeBindings; callers change them only through the abstract setters.
     */
    @Bindable
    protected GroupBuyCouponModel.CouponInfo mCouponInfo;

    /**
     * The four views are passed in already resolved from the inflated layout and are kept as final
     * public fields for callers to use directly.
     */
    protected NcDetailGroupBuyDialogCouponCollectedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statusTagImage
            , RelativeLayout topLayout
            , TextView instructionText
            , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusTagImage = statusTagImage;
        this.topLayout = topLayout;
        this.instructionText = instructionText;
        this.priceText = priceText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo);

}
