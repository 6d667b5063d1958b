/*
 * Declares the bindable state and the view references for the start-group coupon dialog layout:
 * five bindable values, and seven views or included bindings that a subclass locates and passes
 * in. The constructor stores each reference and registers the four included bindings as contained
 * bindings, so their rebind requests are routed through this binding. The abstract setters leave
 * it to the subclass to decide how each value marks itself dirty.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public abstract class NcDetailGroupBuyDialogCouponStartGroupTypeBinding extends ViewDataBinding {

    @Bindable
    protected GroupBuyCouponModel.CouponInfo mCouponInfo;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder mCountDownHolder;
    /**
     * Boxed values, so null is possible; the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mGroupStarted;
    @Bindable
    protected Boolean mGroupEnded;
    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding groupDataBinding;
    /**
     * Receives the coupon info and click listener from the subclass on each pass.
     */
    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding topBinding;

    @NonNull
    public final android.widget.LinearLayout remarkLayout;

    @NonNull
    public final android.widget.FrameLayout groupFrame;

    /**
     * The left and right items are two bindings of the same item layout, told apart only by field.
     */
    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding leftGroupBinding;

    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding rightGroupBinding;

    /**
     * The subclass passes the outermost view of the layout here.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected NcDetailGroupBuyDialogCouponStartGroupTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding groupDataBinding
            , com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding topBinding
            , android.widget.LinearLayout remarkLayout
            , android.widget.FrameLayout groupFrame
            , com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding leftGroupBinding
            , com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding rightGroupBinding
            , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupDataBinding = groupDataBinding;
        // Each included binding is registered right after it is stored, since setContainedBinding
        // works on the stored reference.
        setContainedBinding(this.groupDataBinding);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
        this.remarkLayout = remarkLayout;
        this.groupFrame = groupFrame;
        this.leftGroupBinding = leftGroupBinding;
        setContainedBinding(this.leftGroupBinding);
        this.rightGroupBinding = rightGroupBinding;
        setContainedBinding(this.rightGroupBinding);
        this.rootLayout = rootLayout;
    }

    public abstract void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo couponInfo);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setGroupStarted(@Nullable Boolean groupStarted);

    public abstract void setGroupEnded(@Nullable Boolean groupEnded);
}
