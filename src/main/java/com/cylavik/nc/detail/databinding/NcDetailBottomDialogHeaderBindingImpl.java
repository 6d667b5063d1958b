/*
 * Fills the dialog header from a colour-info entry: a car image, allowance plan and
 * price-for-coupon texts, and an HTML maodou price. The allowance and price views are hidden when
 * their text is empty, and the listener goes on the action icon. Setters raise 0x1 or 0x2 and
 * request a rebind, invalidateAll sets 0x4, and executeBindings copies and clears the bits. It
 * then updates the listener under mask 0x6 and the colour-derived views under mask 0x5.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailBottomDialogHeaderBindingImpl extends NcDetailBottomDialogHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NcDetailBottomDialogHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots are located through the layout's binding tags, with no views found by id:
        // 0 root, 1 action icon, 2 car image, 3 maodou price, 4 price and 5 allowance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcDetailBottomDialogHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.carImage.setTag(null);
        this.actionIcon.setTag(null);
        // The root layout is held privately; the other five views are the public fields set by the
        // superclass constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allowanceText.setTag(null);
        this.priceText.setTag(null);
        this.maodouPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; both 0x5 and 0x6 include it.
                mDirtyFlags = 0x4L;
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
        if (BR.colorInfo == variableId) {
            setColorInfo((com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList) variable);
        }
        else if (BR.iconClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorInfo(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList ColorInfo) {
        this.mColorInfo = ColorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 refreshes only the action icon's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList colorInfo = mColorInfo;
        boolean colorInfoPriceForCouponIsEmpty = false;
        java.lang.String colorInfoPriceForCoupon = null;
        java.lang.String colorInfoMaodouPriceHtml = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        int colorInfoAllowancePlanViewVISIBLEViewGONE = 0;
        java.lang.String colorInfoCarImage = null;
        java.lang.String colorInfoAllowancePlan = null;
        boolean colorInfoAllowancePlanIsEmpty = false;
        int colorInfoPriceForCouponViewVISIBLEViewGONE = 0;

        // 0x5 means the colour info changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null colorInfo leaves all four strings null, so both texts count as empty and
                // both views are hidden.
                if (colorInfo != null) {
                    // read colorInfo.priceForCoupon
                    colorInfoPriceForCoupon = colorInfo.priceForCoupon;
                    // read colorInfo.maodouPriceHtml
                    colorInfoMaodouPriceHtml = colorInfo.maodouPriceHtml;
                    // read colorInfo.carImage
                    colorInfoCarImage = colorInfo.carImage;
                    // read colorInfo.allowancePlan
                    colorInfoAllowancePlan = colorInfo.allowancePlan;
                }


                // read TextUtils.isEmpty(colorInfo.priceForCoupon)
                colorInfoPriceForCouponIsEmpty = android.text.TextUtils.isEmpty(colorInfoPriceForCoupon);
                // read TextUtils.isEmpty(colorInfo.allowancePlan)
                colorInfoAllowancePlanIsEmpty = android.text.TextUtils.isEmpty(colorInfoAllowancePlan);
            // TextUtils.isEmpty is true for null or a zero-length string. The outcome is recorded
            // only in the local copy, as bit 0x40 for empty or 0x20 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(colorInfoPriceForCouponIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // allowancePlan is recorded the same way, with 0x10 for empty and 0x8 otherwise. For
            // example, allowancePlan null and priceForCoupon "99" hides allowanceText and shows
            // priceText.
            if((dirtyFlags & 0x5L) != 0) {
                if(colorInfoAllowancePlanIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(colorInfo.priceForCoupon) ? View.GONE : View.VISIBLE
                colorInfoPriceForCouponViewVISIBLEViewGONE = ((colorInfoPriceForCouponIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(colorInfo.allowancePlan) ? View.GONE : View.VISIBLE
                colorInfoAllowancePlanViewVISIBLEViewGONE = ((colorInfoAllowancePlanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means the listener changed or a full refresh is due; this block touches only the
            // action icon.
            this.actionIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each text is set even when its view is being hidden, so text and visibility always
            // come from the same snapshot.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImage, colorInfoCarImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowanceText, colorInfoAllowancePlan);
            this.allowanceText.setVisibility(colorInfoAllowancePlanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, colorInfoPriceForCoupon);
            this.priceText.setVisibility(colorInfoPriceForCouponViewVISIBLEViewGONE);
            // The maodou price goes through the project's setHtml adapter rather than setText and
            // has no visibility rule.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.maodouPriceText, colorInfoMaodouPriceHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(colorInfo.allowancePlan) == false
        flag 4 (0x10L): TextUtils.isEmpty(colorInfo.allowancePlan) == true
        flag 5 (0x20L): TextUtils.isEmpty(colorInfo.priceForCoupon) == false
        flag 6 (0x40L): TextUtils.isEmpty(colorInfo.priceForCoupon) == true
    flag mapping end*/
}
