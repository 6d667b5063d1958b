/*
 * Fills a coupon card from a Coupon: the icon background, button text, price, title, unit,
 * validity date and notice, with visibility toggled by which strings are empty. setCoupon sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears them and, when either is
 * set, recomputes every value from the coupon and writes all views together. Bits 0x4 through
 * 0x200 are set only on the local copy during a pass and are never stored back. A null coupon or a
 * null coupon_details leaves every string null.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.VisibilityBindingAdapter;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class CouponItemBinding extends CouponBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the price layout is found by view id, into slot 8; the binding pass never touches
        // it, and its tag is not cleared below.
        viewsWithIds.put(R.id.ll_price, 8);
    }

    private final RelativeLayout rootLayout;

    private final SimpleDraweeView couponIcon;

    private final TextView noticeText;

    private long dirtyFlags = -1L;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root RelativeLayout, 1 the icon, 7 the notice text and 8 the price
        // layout, while slots 2 to 6 are the text views handed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        couponIcon = (SimpleDraweeView) bindings[1];
        couponIcon.setTag(null);

        noticeText = (TextView) bindings[7];
        noticeText.setTag(null);

        couponValue.setTag(null);
        couponTitle.setTag(null);
        couponDesc.setTag(null);
        couponExpiry.setTag(null);
        couponAction.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone marks a full refresh; every update below tests mask 0x3, so a full refresh
            // rewrites all views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setCoupon(Coupon value) {
        this.mCoupon = value;
        synchronized (this) {
            // A new coupon sets 0x1, and since all views share mask 0x3, it rewrites the whole
            // card just as a full refresh does.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object v1, int v2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Coupon coupon = this.mCoupon;
        long couponFlags = dirtyFlags & 0x3L;
        String btnText;
        String price;
        String notice;
        String unit;
        boolean btnTextEmpty;
        boolean noticeVisible;
        String title;
        Drawable iconBackground;
        boolean validDateVisible;
        String validDate;
        int unitVisibility;
        boolean needBuy;
        if (couponFlags != 0) {
            int needBuyValue;
            Coupon.CouponsDetailBean couponDetails;
            if (coupon != null) {
                needBuyValue = coupon.need_buy;
                couponDetails = coupon.coupon_details;
            } else {
                couponDetails = null;
                needBuyValue = 0;
            }
            // Only a need_buy of exactly 1 counts as a purchase coupon; 0, 2 or a missing coupon
            // all take the free path.
            needBuy = needBuyValue == 1;
            if (couponFlags != 0) {
                dirtyFlags |= needBuy ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= needBuy ? 0x200L : 0x100L;
            }
            if (couponDetails != null) {
                unit = couponDetails.unit;
                btnText = couponDetails.btn_text;
                price = couponDetails.price;
                validDate = couponDetails.valid_date;
                title = couponDetails.title;
                notice = couponDetails.notice;
            } else {
                validDate = null;
                notice = null;
                btnText = null;
                price = null;
                unit = null;
                title = null;
            }
            iconBackground = getDrawableFromResource(couponIcon,
                    needBuy ? R.drawable.nc_core_item_coupon_bg : R.drawable.nc_core_item_securitie_bg);
            // TextUtils.isEmpty treats both null and an empty string as empty, so a blank field
            // hides its view and a blank btn_text falls back to the default label.
            boolean unitEmpty = TextUtils.isEmpty(unit);
            btnTextEmpty = TextUtils.isEmpty(btnText);
            boolean validDateEmpty = TextUtils.isEmpty(validDate);
            boolean noticeEmpty = TextUtils.isEmpty(notice);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= unitEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (btnTextEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            noticeVisible = !noticeEmpty;
            validDateVisible = !validDateEmpty;
            // The unit view is hidden with GONE so it takes no space, while the notice and date
            // views use the boolean visibility adapter instead.
            unitVisibility = unitEmpty ? View.GONE : View.VISIBLE;
        } else {
            // When no bit is set, these defaults are never written to any view, because every
            // write below is guarded by the same mask.
            unitVisibility = 0;
            notice = null;
            btnText = null;
            validDateVisible = false;
            noticeVisible = false;
            price = null;
            unit = null;
            validDate = null;
            iconBackground = null;
            needBuy = false;
            btnTextEmpty = false;
            title = null;
        }

        // without a button text from the coupon, fall back to the buy or get text
        String buttonText = (dirtyFlags & 0x80L) != 0
                ? couponTitle.getResources()
                .getString(needBuy ? R.string.nc_core_dialog_bottom_ticket_buy
                : R.string.nc_core_dialog_bottom_ticket_get) : null;
        // The coupon's own btn_text overrides the fallback whenever it is not empty. Examples:
        // need_buy 1 with an empty btn_text shows nc_core_dialog_bottom_ticket_buy; need_buy 0
        // with a null btn_text shows nc_core_dialog_bottom_ticket_get; a btn_text of "Claim" shows
        // "Claim" whatever need_buy is.
        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            if (!btnTextEmpty) {
                buttonText = btnText;
            }
        } else {
            buttonText = null;
        }

        if (bindFlags != 0) {
            // Values go to views by this pairing: couponValue takes valid_date, couponTitle the
            // button text, couponDesc the price, couponExpiry the title and couponAction the unit,
            // so a layout change must keep this pairing.
            ViewBindingAdapter.setBackground(couponIcon, iconBackground);
            TextViewBindingAdapter.setText(noticeText, notice);
            VisibilityBindingAdapter.setVisible(noticeText, noticeVisible);
            TextViewBindingAdapter.setText(couponValue, validDate);
            VisibilityBindingAdapter.setVisible(couponValue, validDateVisible);
            TextViewBindingAdapter.setText(couponTitle, buttonText);
            TextViewBindingAdapter.setText(couponDesc, price);
            TextViewBindingAdapter.setText(couponExpiry, title);
            TextViewBindingAdapter.setText(couponAction, unit);
            couponAction.setVisibility(unitVisibility);
        }
    }
}
