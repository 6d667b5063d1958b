/*
 * Fills the coupon top card from one CouponInfo (names, rules, period, instructions, amounts, a
 * tag image and a button text) and decides which parts are visible. setClickListener and
 * setCouponInfo each store their value, raise a dirty bit and request a rebind; executeBindings
 * reads all fields of the coupon once, derives visibilities from empty checks and the status, then
 * writes every view in one block. Bit 0x1 marks the listener, 0x2 the coupon and 0x4 a full
 * invalidate, so the mask 0x5 covers listener work and 0x6 coupon work; higher bits record which
 * branch each condition took during a pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailGroupBuyCouponTopBindingImpl extends NcDetailGroupBuyCouponTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top relative layout is found by id, at slot 12; slots 0 to 11 come from the
        // layout's bound views.
        sViewsWithIds.put(R.id.rl_top, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDuring;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvRule;
    @NonNull
    private final android.widget.TextView tvSubRule;
    @NonNull
    private final android.widget.TextView tvBuyAmount;
    @NonNull
    private final android.widget.TextView tvButtonText;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView ivTag;

    public NcDetailGroupBuyCouponTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped from the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NcDetailGroupBuyCouponTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; slots 6, 12, 5, 11 and 1 become the public views, and
        // the rest are kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDuring = (android.widget.TextView) bindings[10];
        this.tvDuring.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvRule = (android.widget.TextView) bindings[3];
        this.tvRule.setTag(null);
        this.tvSubRule = (android.widget.TextView) bindings[4];
        this.tvSubRule.setTag(null);
        this.tvBuyAmount = (android.widget.TextView) bindings[7];
        this.tvBuyAmount.setTag(null);
        this.tvButtonText = (android.widget.TextView) bindings[8];
        this.tvButtonText.setTag(null);
        this.ivTag = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.ivTag.setTag(null);
        this.tvButton.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the invalidate bit replaces the all-ones start value; since 0x4 is in
                // both 0x5 and 0x6, the listener and the coupon are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is only this binding's own flags, since the layout has no includes.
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.couponInfo == variableId) {
            setCouponInfo((com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo) variable);
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Marks only the listener bit, so the next pass reattaches the listener without rereading
        // the coupon.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCouponInfo(@Nullable com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        // Only marks the coupon dirty; no field of the coupon is read until executeBindings runs.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass marks the next
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponInfoButtonText = null;
        boolean couponInfoStatusVisibilityInt11View0View8 = false;
        java.lang.String couponInfoInstructionText = null;
        java.lang.String couponInfoDuring = null;
        boolean couponInfoButtonTextCouponInfoButtonTextNull = false;
        int viewLLStop = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String couponInfoSubRule = null;
        int couponInfoStatus = 0;
        boolean couponInfoRuleCouponInfoRuleNull = false;
        boolean couponInfoInstructionTextCouponInfoInstructionTextNull = false;
        java.lang.String couponInfoTagImageUrl = null;
        java.lang.String couponInfoBuyAmount = null;
        java.lang.String couponInfoPrice = null;
        java.lang.String couponInfoName = null;
        boolean couponInfoSubRuleCouponInfoSubRuleNull = false;
        com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo couponInfo = mCouponInfo;
        int tvButtonVisibility = 0;
        int viewTvInstructionStopView0View8 = 0;
        java.lang.String couponInfoRule = null;
        boolean couponInfoTagImageUrlEmpty = false;
        int couponInfoIvTagStatus = 0;
        int tvRuleVisibility = 0;
        int tvSubRuleVisibility = 0;
        boolean couponInfoStatusNot1 = false;
        boolean couponInfoButtonShown = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null coupon leaves every string null and the status 0, so all checked texts
                // count as empty: the rule, sub-rule, instruction, tag image and button are
                // hidden, and the stop row, which needs status 1, is hidden too.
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
                    // read couponInfo.during
                    couponInfoDuring = couponInfo.during;
                    // read couponInfo.buttonText
                    couponInfoButtonText = couponInfo.buttonText;
                    // read couponInfo.buyAmount
                    couponInfoBuyAmount = couponInfo.buyAmount;
                    // read couponInfo.status
                    couponInfoStatus = couponInfo.status;
                    // read couponInfo.tagImageUrl
                    couponInfoTagImageUrl = couponInfo.tagImageUrl;
                }


                // read TextUtils.isEmpty(couponInfo.subRule)
                couponInfoSubRuleCouponInfoSubRuleNull = android.text.TextUtils.isEmpty(couponInfoSubRule);
                // read TextUtils.isEmpty(couponInfo.rule)
                couponInfoRuleCouponInfoRuleNull = android.text.TextUtils.isEmpty(couponInfoRule);
                // read TextUtils.isEmpty(couponInfo.instructionText)
                couponInfoInstructionTextCouponInfoInstructionTextNull = android.text.TextUtils.isEmpty(couponInfoInstructionText);
                // read TextUtils.isEmpty(couponInfo.buttonText)
                couponInfoButtonTextCouponInfoButtonTextNull = android.text.TextUtils.isEmpty(couponInfoButtonText);
                // read couponInfo.status == 1
                couponInfoStatusVisibilityInt11View0View8 = (couponInfoStatus) == (1);
                // read TextUtils.isEmpty(couponInfo.tagImageUrl)
                couponInfoTagImageUrlEmpty = android.text.TextUtils.isEmpty(couponInfoTagImageUrl);
            if((dirtyFlags & 0x6L) != 0) {
                if(couponInfoSubRuleCouponInfoSubRuleNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // An empty rule and an empty sub-rule each hide only their own text view; the
                // sub-rule does not depend on the rule.
                if(couponInfoRuleCouponInfoRuleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponInfoInstructionTextCouponInfoInstructionTextNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Status 1 is the only value tested; every other status, including the 0 used for
                // a null coupon, counts as not 1.
                if(couponInfoStatusVisibilityInt11View0View8) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponInfoTagImageUrlEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(couponInfo.subRule) ? View.GONE : View.VISIBLE
                tvSubRuleVisibility = ((couponInfoSubRuleCouponInfoSubRuleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(couponInfo.rule) ? View.GONE : View.VISIBLE
                tvRuleVisibility = ((couponInfoRuleCouponInfoRuleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(couponInfo.instructionText) ? View.GONE : View.VISIBLE
                viewTvInstructionStopView0View8 = ((couponInfoInstructionTextCouponInfoInstructionTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read couponInfo.status == 1 ? View.VISIBLE : View.GONE
                viewLLStop = ((couponInfoStatusVisibilityInt11View0View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(couponInfo.tagImageUrl) ? View.GONE : View.VISIBLE
                couponInfoIvTagStatus = ((couponInfoTagImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Bit 0x10 is set here when the button text is non-empty, and decides below whether
            // the status is tested for the button.
            if((dirtyFlags & 0x6L) != 0) {
                if(!couponInfoButtonTextCouponInfoButtonTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the button only shows while it has a text and the status is not 1
        if ((dirtyFlags & 0x10L) != 0) {

                // read !(couponInfo.status == 1)
                couponInfoStatusNot1 = !couponInfoStatusVisibilityInt11View0View8;
        }
        // When 0x10 was not set, the negated status keeps its false default, which the ternary
        // does not use because an empty text already picks false. Example: buttonText "Buy" with
        // status 0 gives true and a visible button; the same text with status 1 gives false, so
        // the button hides while the stop row shows; an empty or null text gives false whatever
        // the status.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !TextUtils.isEmpty(couponInfo.buttonText) ? !(couponInfo.status == 1) : false
                couponInfoButtonShown = ((!couponInfoButtonTextCouponInfoButtonTextNull) ? (couponInfoStatusNot1) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(couponInfoButtonShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !TextUtils.isEmpty(couponInfo.buttonText) ? !(couponInfo.status == 1) : false ? View.VISIBLE : View.GONE
                tvButtonVisibility = ((couponInfoButtonShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One listener is attached to the stop row, the button and the instruction text, and
        // reapplied on listener change or full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            this.linearLayout.setOnClickListener(clickListener);
            this.tvButton.setOnClickListener(clickListener);
            this.tvInstruction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The stop row's visibility depends on status alone; tvDuring, tvName and tvButtonText
            // get their text but no visibility change here, so they keep whatever visibility they
            // already have even when the text is empty.
            this.linearLayout.setVisibility(viewLLStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuring, couponInfoDuring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, couponInfoRule);
            this.tvRule.setVisibility(tvRuleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubRule, couponInfoSubRule);
            this.tvSubRule.setVisibility(tvSubRuleVisibility);
            // The buy amount and price go to the core module's setHtml adapter rather than the
            // androidx setText adapter used for the other texts.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvBuyAmount, couponInfoBuyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonText, couponInfoButtonText);
            // The tag image URL is passed to the Fresco view's adapter even when empty; the
            // visibility set next hides the view in that case.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivTag, couponInfoTagImageUrl);
            this.ivTag.setVisibility(couponInfoIvTagStatus);
            // tvButton and tvButtonText receive the same button text, but only tvButton has its
            // visibility driven by the text and status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButton, couponInfoButtonText);
            this.tvButton.setVisibility(tvButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstruction, couponInfoInstructionText);
            // The instruction text is hidden when empty and, as set above, still carries the click
            // listener.
            this.tvInstruction.setVisibility(viewTvInstructionStopView0View8);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvPrice, couponInfoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
