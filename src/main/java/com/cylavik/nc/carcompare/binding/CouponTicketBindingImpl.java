/*
 * Renders a Coupon as a ticket. The title goes into titleView, the title background depends on
 * whether need_buy equals 1, and the whole ticket is hidden when the title is empty. setCoupon
 * records the coupon with dirty bit 0x1 and asks for a rebind; executeBindings then computes all
 * three values together and applies them. A null coupon acts like need_buy 0 with no title, so the
 * ticket is hidden.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.core.network.model.Coupon;

public class CouponTicketBindingImpl extends CouponTicketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public CouponTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title view. Both are bound, so no
        // id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CouponTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes visibility,
                // background and text together.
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
    public void setCoupon(Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setCoupon racing with this pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponTitle = null;
        int couponNeedBuy = 0;
        boolean couponNeedBuyEqualsInt1 = false;
        boolean couponTitleIsEmpty = false;
        Drawable titleBackground = null;
        int rootLayoutVisibility = 0;
        Coupon coupon = mCoupon;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon, need_buy stays 0 and the title stays null, which selects the
                // no-need-buy background and GONE visibility.
                if (coupon != null) {
                    // read coupon.need_buy
                    couponNeedBuy = coupon.need_buy;
                    // read coupon.title
                    couponTitle = coupon.title;
                }

                // read coupon.need_buy == 1
                couponNeedBuyEqualsInt1 = (couponNeedBuy) == (1);
                // Null and zero-length titles both count as empty here.
                couponTitleIsEmpty = TextUtils.isEmpty(couponTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(couponNeedBuyEqualsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // coupons that must be bought get their own ticket background
                titleBackground = ((couponNeedBuyEqualsInt1) ? (getDrawableFromResource(titleView, CarCompareIds.DrawableRes.nc_carcompare_ticket_little_bg_needbuy)) : (getDrawableFromResource(titleView, CarCompareIds.DrawableRes.nc_carcompare_ticket_little_bg_noneedbuy)));
                // read TextUtils.isEmpty(coupon.title) ? View.GONE : View.VISIBLE
                rootLayoutVisibility = ((couponTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: need_buy 1 with a title shows the ticket on the need-buy background, and
            // need_buy 0 or 2 uses the other background. An empty title hides the root, but the
            // text and background are still applied.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            ViewBindingAdapter.setBackground(this.titleView, titleBackground);
            TextViewBindingAdapter.setText(this.titleView, couponTitle);
        }
    }
    // dirty flags: 0x1 coupon, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
