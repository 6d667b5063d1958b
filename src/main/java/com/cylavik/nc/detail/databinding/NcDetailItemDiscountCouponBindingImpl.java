package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_item_discount_coupon to its views.
 */
public class NcDetailItemDiscountCouponBindingImpl extends NcDetailItemDiscountCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView couponTitle;
    @NonNull
    private final android.widget.TextView couponNeedBuy;

    public NcDetailItemDiscountCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailItemDiscountCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.couponTitle = (android.widget.TextView) bindings[1];
        this.couponNeedBuy = (android.widget.TextView) bindings[2];
        this.couponTitle.setTag(null);
        this.couponNeedBuy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.coupon == variableId) {
            setCoupon((com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setCoupon(@Nullable com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean coupon = mCoupon;
        if (dirtyFlags != 0) {
            couponTitle.setText(coupon == null ? null : coupon.title);
            couponNeedBuy.setText(coupon == null ? null : coupon.needBuy);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
