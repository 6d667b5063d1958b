/*
 * Fills a coupon dialog layout from one CouponInfo and one click listener: name, rule, subRule and
 * during go to four text views, instructionText goes to instructionText, tagImageUrl loads into a
 * drawee view, and price reaches priceText through the core widget's setHtml adapter. The setters
 * and invalidateAll mark bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one step, then rewrites the coupon views or the
 * listener depending on which bits were set. Empty or null instructionText or tagImageUrl hides
 * the matching view.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public class NcDetailGroupBuyDialogCouponCollectedTypeBindingImpl extends NcDetailGroupBuyDialogCouponCollectedTypeBinding {

    /**
     * This layout includes no other layouts, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views are found only by binding tags; mboundViewN sits in slot N+1 of the bindings
     * array for N from 1 to 5.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SimpleDraweeView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bits: 0x1 listener, 0x2 coupon info, 0x4 invalidate everything. The initial -1L is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // rl_top goes to slot 8 and iv_status_tag to slot 9; all other slots come from tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.iv_status_tag, 9);
    }

    public NcDetailGroupBuyDialogCouponCollectedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array needs 10 slots so that index 9 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyDialogCouponCollectedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass constructor order, slot 9 becomes statusTagImage, slot 8
        // topLayout, slot 7 instructionText and slot 1 priceText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SimpleDraweeView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.instructionText.setTag(null);
        this.priceText.setTag(null);
        // Registers this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Guarantees one full pass at creation, which hides instructionText and the tag image
        // while couponInfo is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the value to exactly 0x4 is enough, because both update masks (0x6 and 0x5)
            // contain that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including one set by a setter after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false when the ID is not one of the two variables; a value of the wrong type
        // fails with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.couponInfo == variableId) {
            setCouponInfo((GroupBuyCouponModel.CouponInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The lock covers only the flag update, which pairs with the locked copy-and-clear in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Marks the bound view data as needing an update; calls made before it runs add up into a
        // single pass.
        super.requestRebind();
    }

    @Override
    public void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        synchronized (this) {
            // Bit 0x2 makes executeBindings read every coupon field again on its next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs mid-pass leaves
        // its own bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponInfoSubRule = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String couponInfoName = null;
        java.lang.String couponInfoTagImageUrl = null;
        java.lang.String couponInfoInstructionText = null;
        java.lang.String couponInfoPrice = null;
        boolean couponInfoTagImageUrlJavaLangStringNull = false;
        boolean couponInfoInstructionTextJavaLangStringNull = false;
        int couponInfoInstructionTextJavaLangStringNullViewGONEViewVISIBLE = 0;
        java.lang.String couponInfoDuring = null;
        java.lang.String couponInfoRule = null;
        int couponInfoTagImageUrlJavaLangStringNullViewGONEViewVISIBLE = 0;
        GroupBuyCouponModel.CouponInfo couponInfo = mCouponInfo;

        // Mask 0x6 matches a coupon change or a full invalidate. Setting only the listener gives
        // dirtyFlags 0x1, so none of these reads happen and the texts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null coupon keeps every local string null, which makes both emptiness checks
                // true.
                if (couponInfo != null) {
                    // read couponInfo.subRule
                    couponInfoSubRule = couponInfo.subRule;
                    // read couponInfo.name
                    couponInfoName = couponInfo.name;
                    // read couponInfo.price
                    couponInfoPrice = couponInfo.price;
                    // read couponInfo.rule
                    couponInfoRule = couponInfo.rule;
                    // read couponInfo.instructionText
                    couponInfoInstructionText = couponInfo.instructionText;
                    // read couponInfo.tagImageUrl
                    couponInfoTagImageUrl = couponInfo.tagImageUrl;
                    // read couponInfo.during
                    couponInfoDuring = couponInfo.during;
                }

                // read TextUtils.isEmpty(couponInfo.instructionText)
                couponInfoInstructionTextJavaLangStringNull = TextUtils.isEmpty(couponInfoInstructionText);
                // read TextUtils.isEmpty(couponInfo.tagImageUrl)
                couponInfoTagImageUrlJavaLangStringNull = TextUtils.isEmpty(couponInfoTagImageUrl);
            // Branch markers go into the local copy only: 0x10 or 0x8 for empty or non-empty
            // instruction text, and 0x40 or 0x20 for the tag URL.
            if((dirtyFlags & 0x6L) != 0) {
                if(couponInfoInstructionTextJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponInfoTagImageUrlJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(couponInfo.instructionText) ? View.GONE : View.VISIBLE
                couponInfoInstructionTextJavaLangStringNullViewGONEViewVISIBLE = ((couponInfoInstructionTextJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(couponInfo.tagImageUrl) ? View.GONE : View.VISIBLE
                couponInfoTagImageUrlJavaLangStringNullViewGONEViewVISIBLE = ((couponInfoTagImageUrlJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with instructionText "x" and tagImageUrl null, instructionText is VISIBLE
        // showing "x", and the drawee view gets a null URI and is then set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, couponInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, couponInfoRule);
            TextViewBindingAdapter.setText(this.mboundView3, couponInfoSubRule);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView4, couponInfoTagImageUrl);
            this.mboundView4.setVisibility(couponInfoTagImageUrlJavaLangStringNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, couponInfoDuring);
            TextViewBindingAdapter.setText(this.instructionText, couponInfoInstructionText);
            this.instructionText.setVisibility(couponInfoInstructionTextJavaLangStringNullViewGONEViewVISIBLE);
            // The price uses the core widget's setHtml adapter, not androidx setText.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.priceText, couponInfoPrice);
        }
        // Mask 0x5 is listener or full invalidate; the listener is attached to instructionText,
        // not to the root.
        if ((dirtyFlags & 0x5L) != 0) {
            this.instructionText.setOnClickListener(clickListener);
        }
    }
}
