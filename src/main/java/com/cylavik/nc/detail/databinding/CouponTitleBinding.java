/*
 * Shows a coupon's title in a TextView inside a FrameLayout root. setCoupon stores the coupon and
 * sets bit 1, invalidateAll sets bit 2, and executeBindings writes the title when either bit (mask
 * 3) is pending. No observables are watched, so a later change to the coupon's title field shows
 * only after setCoupon or invalidateAll runs again.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

public class CouponTitleBinding extends CouponBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public CouponTitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: 0 is the FrameLayout root and 1 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CouponTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setCoupon(SpecialActivityBean.CouponBean coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        SpecialActivityBean.CouponBean coupon = this.mCoupon;
        // With a null coupon the title stays null, so setText clears the view rather than keeping
        // the previous title.
        if ((dirtyFlags & 3L) != 0L && coupon != null) {
            title = coupon.title;
        }

        if ((dirtyFlags & 3L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
