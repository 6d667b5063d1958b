/*
 * Declares the binding type for a coupon dialog layout with an included top binding, a
 * RecyclerView, two layout containers and three text views, all kept as final public fields. Three
 * bindable variables (a click listener, a CouponInfo and a CountDownHolder) are stored in
 * protected fields, and subclasses implement their setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public abstract class NcDetailGroupBuyDialogCouponShareTypeBinding extends ViewDataBinding {
    @NonNull
    public final NcDetailGroupBuyCouponTopBinding topBinding;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView timeText;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected GroupBuyCouponModel.CouponInfo mCouponInfo;
    /**
     * The third variable, on top of the listener and coupon that the other dialog bindings also
     * use; its setter is abstract like the others.
     */
    @Bindable
    protected CountDownHolder mCountDownHolder;

    protected NcDetailGroupBuyDialogCouponShareTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NcDetailGroupBuyCouponTopBinding topBinding
            , LinearLayout containerLayout
            , RelativeLayout headerLayout
            , RecyclerView couponList
            , TextView titleText
            , TextView ruleText
            , TextView timeText
    ) {
        // Only topBinding is registered as contained; the other six views are plain references
        // kept as they are passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.couponList = couponList;
        this.titleText = titleText;
        this.ruleText = ruleText;
        this.timeText = timeText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo);

    /**
     * Like the other two setters, this is implemented by a subclass, which is expected to record
     * the change and schedule a rebind.
     */
    public abstract void setCountDownHolder(@Nullable CountDownHolder CountDownHolder);

}
