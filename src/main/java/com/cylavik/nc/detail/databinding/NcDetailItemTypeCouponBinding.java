package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.network.model.DiscountModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_type_coupon: the views and variables that NcDetailItemTypeCouponBindingImpl binds.
 */
public abstract class NcDetailItemTypeCouponBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRight;

    @NonNull
    public final ImageView ivInstruction;

    @NonNull
    public final ImageView ivReceived;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llInstruction;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyAmount;

    @NonNull
    public final TextView tvDuring;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSubRule;

    @Bindable
    protected DiscountModel.CouponsBean coupon;

    @Bindable
    protected View.OnClickListener listener;

    protected NcDetailItemTypeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flRight
            , ImageView ivInstruction
            , ImageView ivReceived
            , LinearLayout llBuy
            , LinearLayout llInstruction
            , RelativeLayout rlBottom
            , ConstraintLayout container
            , RelativeLayout rlTop
            , TextView tvBuy
            , TextView tvBuyAmount
            , TextView tvDuring
            , TextView tvInstruction
            , TextView tvPrice
            , TextView tvReceive
            , TextView tvRule
            , TextView tvSubRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRight = flRight;
        this.ivInstruction = ivInstruction;
        this.ivReceived = ivReceived;
        this.llBuy = llBuy;
        this.llInstruction = llInstruction;
        this.rlBottom = rlBottom;
        this.container = container;
        this.rlTop = rlTop;
        this.tvBuy = tvBuy;
        this.tvBuyAmount = tvBuyAmount;
        this.tvDuring = tvDuring;
        this.tvInstruction = tvInstruction;
        this.tvPrice = tvPrice;
        this.tvReceive = tvReceive;
        this.tvRule = tvRule;
        this.tvSubRule = tvSubRule;
    }

    public abstract void setCoupon(@Nullable DiscountModel.CouponsBean coupon);

    @Nullable
    public DiscountModel.CouponsBean getCoupon() {
        return coupon;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return listener;
    }

    @NonNull
    public static NcDetailItemTypeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_type_coupon, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemTypeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_type_coupon, null, false);
    }

    public static NcDetailItemTypeCouponBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
