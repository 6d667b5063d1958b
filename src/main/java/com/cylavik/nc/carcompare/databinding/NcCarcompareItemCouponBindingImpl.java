/*
 * Binds one coupon into a row: the title text, a background chosen by need_buy, and the visibility
 * of the whole row chosen by whether the title is empty. setCoupon sets dirty bit 0x1, a full
 * invalidate sets 0x2, and executeBindings recomputes all three values whenever either bit is set.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;

public class NcCarcompareItemCouponBindingImpl extends NcCarcompareItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    public NcCarcompareItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 the title; both go to the base class, so this class
        // keeps no view fields of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private NcCarcompareItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.mRootLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the constructor's call binds a null coupon on the
                // first frame.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than coupon return false without touching the binding.
        if (BR.coupon == variableId) {
            setCoupon((com.cylavik.nc.core.network.model.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.cylavik.nc.core.network.model.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this ends up holding the row visibility taken from whether the title
        // is empty, not from need_buy.
        int couponNeed_buyViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mTitleViewNcCarcompareTicketLittleBgNeedbuyMTitleViewNcCarcompareTicketLittleBgNoneedbuy = null;
        java.lang.String couponTitle = null;
        com.cylavik.nc.core.network.model.Coupon Coupon = this.mCoupon;
        int couponNeed_buy = 0;
        boolean titleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon, need_buy stays 0 and the title null, so the row becomes GONE
                // and the non-need-buy background is chosen.
                if (Coupon != null) {
                    // read coupon.need_buy
                    couponNeed_buy = Coupon.need_buy;
                    // read coupon.title
                    couponTitle = Coupon.title;
                }


                // read (coupon.need_buy) == (1)
                boolean couponNeed_buyEq1 = (couponNeed_buy) == (1);
                // read TextUtils.isEmpty(title)
                titleIsEmpty = android.text.TextUtils.isEmpty(couponTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(couponNeed_buyEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (coupon.need_buy) == (1) ? R.drawable.nc_carcompare_ticket_little_bg_needbuy : R.drawable.nc_carcompare_ticket_little_bg_noneedbuy
                mTitleViewNcCarcompareTicketLittleBgNeedbuyMTitleViewNcCarcompareTicketLittleBgNoneedbuy = ((couponNeed_buyEq1) ? (getDrawableFromResource(mTitleView, com.cylavik.nc.carcompare.R.drawable.nc_carcompare_ticket_little_bg_needbuy)) : (getDrawableFromResource(mTitleView, com.cylavik.nc.carcompare.R.drawable.nc_carcompare_ticket_little_bg_noneedbuy)));
                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                couponNeed_buyViewVISIBLEViewGONE = ((titleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility goes on the root, so an empty title hides the background and padding of
            // the entire row, not just its text.
            this.mRootLayout.setVisibility(couponNeed_buyViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleView, mTitleViewNcCarcompareTicketLittleBgNeedbuyMTitleViewNcCarcompareTicketLittleBgNoneedbuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, couponTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
