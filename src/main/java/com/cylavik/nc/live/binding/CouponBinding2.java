/*
 * Binds a Coupon, a show-bubble flag and a click listener onto a coupon layout of six views.
 * Setters record a dirty bit (0x1 listener, 0x2 coupon, 0x4 bubble flag, 0x8 all) and request a
 * rebind. executeBindings takes those bits, derives the texts, a background and a visibility, and
 * writes only to views whose bits are set. The coupon's need_buy value chooses both the bubble
 * background and the fallback button wording.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.LiveResources;

public class CouponBinding2 extends BaseCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mTitleView;
    private final TextView mDescView;
    private final ImageView mIconView;
    private long mDirtyFlags = -1L;

    public CouponBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the bubble itself and slot 4 the container; each cast relies on the slot order
        // the layout defines.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2]);
        this.mContainer.setTag(null);
        this.mBubble.setTag(null);
        this.mButtonText.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mDescView = (TextView) bindings[3];
        this.mDescView.setTag(null);
        this.mIconView = (ImageView) bindings[5];
        this.mIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so this one assignment forces a full
            // rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void setShowBubble(boolean show) {
        this.mShowBubble = show;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set by a setter during binding
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.mClickListener;
        Coupon coupon = this.mCoupon;
        boolean showBubble = this.mShowBubble;

        String title = null;
        String desc = null;
        String type = null;
        boolean constructUse = false;
        Drawable drawable1 = null;
        boolean booleanType = false;

        if ((dirtyFlags & 0xaL) != 0) {
            if (coupon != null) {
                // read coupon.Title
                title = coupon.title;
                // read coupon.NeedBuy
                constructUse = coupon.need_buy == 1;

                // Without coupon_details, desc and type stay null, so the button wording falls
                // back to the default string below.
                if (coupon.coupon_details != null) {
                    // read coupon.CouponsDetailBean.Desc
                    desc = coupon.coupon_details.desc;
                    // read coupon.CouponsDetailBean.BtnText
                    type = coupon.coupon_details.btn_text;
                }
            }

            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= constructUse ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= constructUse ? 0x80L : 0x40L;
            }

            // For example, need_buy 1 gives nc_live_purchase_bubble_bg and need_buy 0 gives
            // nc_live_get_coupon_bubble_bg.
            drawable1 = constructUse ? getDrawableFromResource(this.mBubble, LiveResources.DrawableResource.nc_live_purchase_bubble_bg) : getDrawableFromResource(this.mBubble, LiveResources.DrawableResource.nc_live_get_coupon_bubble_bg);

            // TextUtils.isEmpty is true for both null and "", so a blank btn_text counts the same
            // as an absent one.
            booleanType = TextUtils.isEmpty(type);

            if ((dirtyFlags & 0xaL) != 0) {
                if (booleanType) {
                    // Bit 0x800 marks that the default button string has to be loaded, and the
                    // block after the visibility step checks it.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        int show = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showBubble ? 0x200L : 0x100L;
            }
            // showBubble true gives VISIBLE and false gives GONE for the bubble.
            show = showBubble ? View.VISIBLE : View.GONE;
        }

        String defaultBtnText = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // For example, need_buy 1 with an empty btn_text loads
            // nc_core_dialog_bottom_ticket_buy; need_buy 0 loads nc_core_dialog_bottom_ticket_get.
            defaultBtnText = this.mDescView.getResources().getString(constructUse ? LiveResources.LiveResourceStrings.nc_core_dialog_bottom_ticket_buy : LiveResources.LiveResourceStrings.nc_core_dialog_bottom_ticket_get);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if (booleanType) {
                // booleanType is true only when 0x800 was set above, so defaultBtnText has already
                // been resolved here.
                type = defaultBtnText;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // One listener instance serves the container, the bubble and the icon.
            this.mContainer.setOnClickListener(clickListener);
            this.mBubble.setOnClickListener(clickListener);
            this.mIconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The coupon's values reach the views in this mapping: title into mButtonText, the
            // details desc into mTitleView, and the button wording into mDescView.
            ViewBindingAdapter.setBackground(this.mBubble, drawable1);
            TextViewBindingAdapter.setText(this.mButtonText, title);
            TextViewBindingAdapter.setText(this.mTitleView, desc);
            TextViewBindingAdapter.setText(this.mDescView, type);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mBubble.setVisibility(show);
        }
    }
}
