package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_discount_coupon_v3: one coupon: amount and condition.
 */
public class NcDetailItemDiscountCouponV3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView needBuyText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean mCoupon;

    public NcDetailItemDiscountCouponV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.needBuyText = root.findViewById(R.id.need_buy_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemDiscountCouponV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_discount_coupon_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemDiscountCouponV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDiscountCouponV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setCoupon(@Nullable com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean coupon) {
        this.mCoupon = coupon;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean getCoupon() {
        return mCoupon;
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        if (mCoupon != null) {
            titleText.setText(mCoupon.title);
            needBuyText.setText(mCoupon.needBuy);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
