/*
 * Binds one coupon to a row layout. setCoupon stores the coupon, marks dirty bit 0x1 and requests
 * a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears the pending
 * bits under the lock. If either bit was set, it derives texts, visibilities and the background
 * from the coupon and writes them to the views. Whether the coupon must be bought chooses both the
 * background and the price-type string.
 */
package com.cylavik.nc.core.databinding;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;

public class CouponItemBinding extends AbstractCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The price layout is looked up by its id and stored in slot 7 of the eight-slot array.
        sViewsWithIds.put(com.cylavik.nc.core.CoreResourceIds.Id.ll_price, 7);
    }
    // views
    private final RelativeLayout mRoot;
    private final TextView mNoticeText;
    /**
     * Holds every bit until the constructor's invalidateAll replaces it with 0x2; every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root, 1 unit, 2 price, 3 price type, 4 title, 5 valid date, 6 notice and 7 price
     * layout. It passes 0 local fields because no observable field is watched.
     */
    private CouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );

        this.mRoot = (RelativeLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate each view.
        this.mRoot.setTag(null);
        this.mNoticeText = (TextView) bindings[6];
        this.mNoticeText.setTag(null);
        this.mValidDateText.setTag(null);
        this.mPriceTypeText.setTag(null);
        this.mPriceText.setTag(null);
        this.mTitleText.setTag(null);
        this.mUnitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but executeBindings treats bits 0x1 and 0x2 alike,
                // so the full rebind still covers a pending coupon change.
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
            return false;
        }
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            // Bit 0x1 is the coupon bit; property listeners are notified, then requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.coupon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coupon coupon = mCoupon;
        java.lang.String unit = null;
        java.lang.String notice = null;
        java.lang.String validDate = null;
        java.lang.String title = null;
        java.lang.String price = null;
        java.lang.String priceType = null;
        Drawable background = null;
        boolean noticeVisible = false;
        boolean validDateVisible = false;
        int unitVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int needBuy = 0;
            Coupon.CouponsDetailBean couponDetails = null;
            // A null coupon leaves needBuy at 0 and the details null. The row then binds null
            // texts, hides the notice, valid date and unit, and uses the non-purchase background
            // and string.
            if (coupon != null) {
                needBuy = coupon.need_buy;
                couponDetails = coupon.coupon_details;
            }

            // Only need_buy equal to 1 counts as must-buy. For example, need_buy 0 or 2 both take
            // the else branches, giving the second background and the ticket_get string.
            boolean mustBuy = needBuy == 1;
            if (mustBuy) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
            }

            if (couponDetails != null) {
                unit = couponDetails.unit;
                price = couponDetails.price;
                validDate = couponDetails.valid_date;
                title = couponDetails.title;
                notice = couponDetails.notice;
            }

            if (mustBuy) {
                background = getDrawableFromResource(mRoot, com.cylavik.nc.core.CoreResourceIds.Drawable2.nc_core_item_coupon_bg);
            }
            else {
                background = getDrawableFromResource(mRoot, com.cylavik.nc.core.CoreResourceIds.Drawable2.nc_core_item_securitie_bg);
            }

            Resources resources = mPriceTypeText.getResources();
            if (mustBuy) {
                priceType = resources.getString(com.cylavik.nc.core.CoreResourceIds.CoreStrings.nc_core_dialog_bottom_ticket_buy);
            }
            else {
                priceType = resources.getString(com.cylavik.nc.core.CoreResourceIds.CoreStrings.nc_core_dialog_bottom_ticket_get);
            }

            // TextUtils.isEmpty treats null and zero-length strings alike, so a missing field and
            // an empty one both hide their view.
            boolean unitEmpty = TextUtils.isEmpty(unit);
            boolean validDateEmpty = TextUtils.isEmpty(validDate);
            boolean noticeEmpty = TextUtils.isEmpty(notice);
            if (unitEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            noticeVisible = !noticeEmpty;
            // The unit is hidden with GONE, while the notice and valid date pass a boolean to the
            // custom setVisible adapter.
            unitVisibility = unitEmpty ? View.GONE : View.VISIBLE;
            validDateVisible = !validDateEmpty;
        }
        // This uses the same mask, so the views are touched only when the coupon changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNoticeText, notice);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mNoticeText, noticeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValidDateText, validDate);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mValidDateText, validDateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceTypeText, priceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUnitText, unit);
            this.mUnitText.setVisibility(unitVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
}
