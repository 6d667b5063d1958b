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
 * Binding of nc_detail_item_coupon_group: one group-buy coupon.
 */
public class NcDetailItemCouponGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;

    @Nullable
    protected com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel.CouponListBean mCouponListBean;

    public NcDetailItemCouponGroupBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nameView = root.findViewById(R.id.name_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemCouponGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_coupon_group, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemCouponGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemCouponGroupBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setCouponListBean(@Nullable com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel.CouponListBean couponListBean) {
        this.mCouponListBean = couponListBean;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel.CouponListBean getCouponListBean() {
        return mCouponListBean;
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
        nameView.setText(mCouponListBean != null ? mCouponListBean.name : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
