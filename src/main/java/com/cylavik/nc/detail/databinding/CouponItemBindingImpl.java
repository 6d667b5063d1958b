/*
 * Binds a coupon, a caption text and a click listener to a ConstraintLayout root, a RelativeLayout
 * and two TextViews. The setters set bit 0x1 for the coupon, 0x2 for the listener and 0x4 for the
 * text, and invalidateAll sets 0x8. Each requests a rebind. executeBindings, called later by the
 * data binding runtime, takes and clears the bits under the lock and refreshes only the views
 * whose mask matches. Clicks go through one fixed listener that calls back into dispatch, which
 * forwards them to the listener current at that moment.
 */
package com.cylavik.nc.detail.databinding;

import android.content.res.ColorStateList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.listener.TrackedClickListener;

/**
 * Binds a coupon, a click listener and a text to the coupon item views. It is also the click
 * callback for the listener placed on the root.
 */
public class CouponItemBindingImpl extends CouponBinding2 implements com.cylavik.nc.detail.listener.TrackedClickListener.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener onClickCallback;

    public CouponItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the RelativeLayout, and 2 and 3 are
        // TextViews. Slot 3 is passed to the super constructor before slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Created once, with this binding as its callback and 1 as its id.
        onClickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setCoupon(com.cylavik.nc.core.network.model.Coupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so a new listener starts an
            // empty pass. Clicks reach the new listener through dispatch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCouponText(java.lang.String couponText) {
        this.couponText = couponText;
        synchronized(this) {
            // 0x4 marks a text change. Only the subtitle is refreshed for it, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.couponText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.Coupon coupon = this.coupon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String couponText = this.couponText;

        boolean isBuy = false;
        int couponNeedBuy = 0;
        java.lang.String couponTitle = null;
        boolean isTitleEmpty = false;
        int mainLeftTv1VISIBLECouponTitle = 0;
        ColorStateList mainLeftTv1TextColor = null;
        java.lang.String mainLeftTv1Text = null;
        Drawable mainLeftTv1Background = null;
        Drawable mainLeftLayoutBackground = null;

        // Mask 0x9 means the coupon changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null coupon, need_buy stays 0 and the title stays null, which gives the
                // non-buy styling and the hidden root.
                if (coupon != null) {
                    // read coupon.need_buy
                    couponNeedBuy = coupon.need_buy;
                    // read coupon.title
                    couponTitle = coupon.title;
                }
                // Only need_buy equal to 1 counts as buy. A value of 0, 2 or any other number gets
                // the other styling.
                isBuy = couponNeedBuy == 1;
                isTitleEmpty = android.text.TextUtils.isEmpty(couponTitle);
            if((dirtyFlags & 0x9L) != 0) {
                if(isBuy) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // With need_buy 1, the title shows nc_detail_dialog_bottom_ticket_buy on
                // nc_detail_yellow_rect_bg in nc_detail_coupon_right_bg, and the container gets
                // nc_detail_ticket_right. Otherwise the title shows nc_detail_ticket_name on
                // nc_detail_orange_rect_bg in nc_detail_securitie_right_bg, and the container gets
                // nc_detail_ticket_left. coupon.title never becomes text here; it only decides
                // visibility.
                mainLeftTv1TextColor = getColorStateListFromResource(this.title, isBuy ? DetailResources.ResColor.nc_detail_coupon_right_bg : DetailResources.ResColor.nc_detail_securitie_right_bg);
                mainLeftTv1Text = this.title.getResources().getString(isBuy ? DetailResources.ResString.nc_detail_dialog_bottom_ticket_buy : DetailResources.ResString.nc_detail_ticket_name);
                mainLeftTv1Background = getDrawableFromResource(this.title, isBuy ? DetailResources.Drawable2.nc_detail_yellow_rect_bg : DetailResources.Drawable2.nc_detail_orange_rect_bg);
                mainLeftLayoutBackground = getDrawableFromResource(this.container, isBuy ? DetailResources.Drawable2.nc_detail_ticket_right : DetailResources.Drawable2.nc_detail_ticket_left);
            // An empty or null title hides the whole coupon root with GONE, so it takes no space
            // in the list.
            if(isTitleEmpty) {
                    mainLeftTv1VISIBLECouponTitle = android.view.View.GONE;
            }
            else {
                    mainLeftTv1VISIBLECouponTitle = android.view.View.VISIBLE;
            }
        }

        // The root gets the fixed listener only on a full invalidation. Because dispatch reads the
        // current clickListener at click time, the root never needs a new listener.
        if ((dirtyFlags & 0x8L) != 0) {

                this.root.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.root.setVisibility(mainLeftTv1VISIBLECouponTitle);
                ViewBindingAdapter.setBackground(this.container, mainLeftLayoutBackground);
                ViewBindingAdapter.setBackground(this.title, mainLeftTv1Background);
                TextViewBindingAdapter.setText(this.title, mainLeftTv1Text);
                this.title.setTextColor(mainLeftTv1TextColor);
        }
        // A full invalidation (0x8) also passes this mask, so the subtitle is written on the first
        // pass even if setCouponText was never called.
        if((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.subtitle, couponText);
        }
    }

    /**
     * Called back by the listener created in the constructor. sourceId is ignored, and the click
     * goes to the listener current at that moment, so with no listener set the click does nothing
     * here.
     */
    @Override
    public final void dispatch(int sourceId , android.view.View callbackArg_0) {
            // clickListener
            android.view.View.OnClickListener clickListener = this.clickListener;

            if (clickListener != null) {
                clickListener.onClick(callbackArg_0);
            }
    }

    /**
     * invalidateAll overwrites this all-ones start value with 0x8 at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
