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
 * Binding of nc_detail_item_discount_coupon_show_v3: the coupons header of the discount module: summary, arrow and coupon row.
 */
public class NcDetailItemDiscountCouponShowV3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.ImageView arrowView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoupons;

    @Nullable
    protected String mTitleText;

    @Nullable
    protected boolean mShowArrow;

    public NcDetailItemDiscountCouponShowV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.arrowView = root.findViewById(R.id.arrow_view);
        this.rvCoupons = root.findViewById(R.id.rv_coupons);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemDiscountCouponShowV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_discount_coupon_show_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemDiscountCouponShowV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDiscountCouponShowV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public void setShowArrow(@Nullable boolean showArrow) {
        this.mShowArrow = showArrow;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public boolean getShowArrow() {
        return mShowArrow;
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
        titleView.setText(mTitleText);
        arrowView.setVisibility(mShowArrow ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
