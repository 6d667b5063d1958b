/*
 * Binds the coupon bubble from a Coupon model, a visible flag and a click listener. Each setter
 * ORs a bit into mDirtyFlags (listener 0x1, coupon 0x2, visible 0x4, with 0x8 meaning invalidate
 * all). executeBindings reads the coupon's title, need_buy and detail bean, then picks the
 * container background and button text from them and sets visibility and listeners. Bits from 0x10
 * upward are set only on the local copy inside executeBindings, where 0x800 marks an empty button
 * text that needs the default string.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class NcLiveViewBubbleCouponBindingImpl extends NcLiveViewBubbleCouponBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are used. All six views come from binding tags: container 0, descText 1,
     * titleView 2, buttonText 3, rootLayout 4 and imageView 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView descText;
    private final android.widget.TextView buttonText;
    private final android.widget.ImageView imageView;

    public NcLiveViewBubbleCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcLiveViewBubbleCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[3];
        this.buttonText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask used in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else
        if (BR.coupon == variableId) {
            setCoupon((com.cylavik.nc.core.network.model.Coupon) variable);
        }
        else
        if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCoupon(com.cylavik.nc.core.network.model.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.core.network.model.Coupon coupon = mCoupon;
        boolean visible = mVisible;
        java.lang.String couponTitle = null;
        boolean couponNeedBuy = false;
        java.lang.String descTextCylavikCoreNetworkModelCouponCouponsDetailBeanDesc = null;
        java.lang.String buttonTextCylavikCoreNetworkModelCouponCouponsDetailBeanBtnText = null;
        android.graphics.drawable.Drawable containerBackground = null;
        boolean androidTextTextUtilsIsEmptyCouponCouponsDetailBeanBtnText = false;
        int visibleAndroidViewViewGONE = 0;

        // 0xa means the coupon bit or the invalidate-all bit. With a null coupon, need_buy stays
        // 0, the detail bean stays null, and the title, desc and button text all start as null.
        if ((dirtyFlags & 0xaL) != 0) {
                int couponsDetailNeedBuy = 0;
                com.cylavik.nc.core.network.model.Coupon.CouponsDetailBean couponCylavikCoreNetworkModelCouponCouponsDetailBean = null;
                if (coupon != null) {
                    couponTitle = coupon.title;
                    couponsDetailNeedBuy = coupon.need_buy;
                    couponCylavikCoreNetworkModelCouponCouponsDetailBean = coupon.coupon_details;
                }

                // Only need_buy == 1 counts as buying. 0, 2 or any other value takes the
                // get-coupon path.
                couponNeedBuy = couponsDetailNeedBuy == 1;
            if((dirtyFlags & 0x800L) != 0) {
                if(couponNeedBuy) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(couponNeedBuy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A missing detail bean leaves desc and btn_text null, and a null btn_text then
                // counts as empty.
                if (couponCylavikCoreNetworkModelCouponCouponsDetailBean != null) {
                    descTextCylavikCoreNetworkModelCouponCouponsDetailBeanDesc = couponCylavikCoreNetworkModelCouponCouponsDetailBean.desc;
                    buttonTextCylavikCoreNetworkModelCouponCouponsDetailBeanBtnText = couponCylavikCoreNetworkModelCouponCouponsDetailBean.btn_text;
                }

                // coupons that must be bought get the purchase background
                containerBackground = couponNeedBuy ? getDrawableFromResource(this.container, R.drawable.nc_live_purchase_bubble_bg)
                        : getDrawableFromResource(this.container, R.drawable.nc_live_get_coupon_bubble_bg);

                // isEmpty is true for null and for "". The 0x800 bit it sets below is what makes
                // the default button text get built.
                androidTextTextUtilsIsEmptyCouponCouponsDetailBeanBtnText = android.text.TextUtils.isEmpty(buttonTextCylavikCoreNetworkModelCouponCouponsDetailBeanBtnText);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidTextTextUtilsIsEmptyCouponCouponsDetailBeanBtnText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(visible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // True shows container and false makes it GONE. rootLayout and imageView are not
                // hidden here.
                visibleAndroidViewViewGONE = visible ? View.VISIBLE : View.GONE;
        }
        // default button text when the coupon gives none
        java.lang.String buttonTextAndroidStringNcCoreDialogBottomTicketBuyAndroidStringNcCoreDialogBottomTicketGet = (dirtyFlags & 0x800L) != 0
                ? this.buttonText.getResources().getString(couponNeedBuy ? R.string.nc_core_dialog_bottom_ticket_buy
                : R.string.nc_core_dialog_bottom_ticket_get) : null;
        // Example: need_buy 1 with btn_text "" sets 0x800, so the button shows
        // nc_core_dialog_bottom_ticket_buy. need_buy 0 with btn_text "Claim" keeps "Claim",
        // because 0x800 is never set.
        if ((dirtyFlags & 0xaL) != 0) {
            if (androidTextTextUtilsIsEmptyCouponCouponsDetailBeanBtnText) {
                buttonTextCylavikCoreNetworkModelCouponCouponsDetailBeanBtnText = buttonTextAndroidStringNcCoreDialogBottomTicketBuyAndroidStringNcCoreDialogBottomTicketGet;
            }
        }
        else {
            // Outside a coupon update this value is not used, since the setText call below is
            // guarded by the same 0xa mask.
            buttonTextCylavikCoreNetworkModelCouponCouponsDetailBeanBtnText = null;
        }
        // The listener goes to rootLayout, container and imageView whenever the listener or
        // invalidate-all bit is dirty.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The four coupon-derived outputs are written together, so any coupon change rewrites
            // the background, title, desc and button text.
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            TextViewBindingAdapter.setText(this.titleView, couponTitle);
            TextViewBindingAdapter.setText(this.descText, descTextCylavikCoreNetworkModelCouponCouponsDetailBeanDesc);
            TextViewBindingAdapter.setText(this.buttonText, buttonTextCylavikCoreNetworkModelCouponCouponsDetailBeanBtnText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setVisibility(visibleAndroidViewViewGONE);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
