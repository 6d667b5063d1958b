/*
 * Binds one GroupBuyCouponModel.CouponInfo and one click listener onto the views of a coupon
 * header layout. Four plain text views and the instruction text view receive the name, rule,
 * subRule, during and instructionText strings, a drawee view loads tagImageUrl, and price goes
 * through the core widget's setHtml adapter. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose inputs changed. The instruction text view and the tag image are set to GONE
 * when their string is null or empty, and the listener is attached only to the instruction text
 * view.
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

public class NcDetailGroupBuyCouponTopGrayBindingImpl extends NcDetailGroupBuyCouponTopGrayBinding {

    /**
     * No other layout is included, so this stays null and mapBindings looks up no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold views found only through the bindings array; for suffixes 1 to 5
     * the array slot is one higher than the suffix, because slot 1 goes to the superclass.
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
     * Bit 0x1 marks the click listener, 0x2 the coupon info and 0x4 a full invalidate. The field
     * starts at -1L, but the constructor's invalidateAll replaces that value with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only two views are mapped by resource ID, into slots 8 and 9; slots 0 to 7 are filled
        // from views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.iv_status_tag, 9);
    }

    public NcDetailGroupBuyCouponTopGrayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must cover the highest index used, which is 9 for the status tag
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyCouponTopGrayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 8 hold the views registered by ID, and slots 7 and 1 hold text views; two of
        // these text views are later used as tvTitle and tvSubtitle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each captured view's tag is cleared after it is pulled from the array, so the tag that
        // mapBindings used to find the view no longer remains on it.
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
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Tying the root view to this binding lets DataBindingUtil.getBinding return it from the
        // view later.
        setRootTag(root);
        // Forces a first pass even if no variable is ever set; with a null coupon both the
        // instruction text and the tag image end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed because 0x4 alone falls inside both masks
            // that executeBindings tests (0x6 and 0x5), so every view is rewritten anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown IDs return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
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
        // The listener field is written outside the lock, but the flag update is locked so it
        // cannot interleave with executeBindings taking and clearing the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Several setter calls made before the scheduled pass runs are merged into one
        // executeBindings call, because each call only adds bits.
        super.requestRebind();
    }

    @Override
    public void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no field change is ever
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter called while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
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

        // Mask 0x6 is coupon info or full invalidate. For example, if only setClickListener ran,
        // dirtyFlags is 0x1, this block and the view updates below are skipped, and only the
        // listener is re-applied.
        if ((dirtyFlags & 0x6L) != 0) {

                // When couponInfo is null every string stays null, so both isEmpty checks return
                // true and both conditional views are hidden.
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
            // These bits record in the local copy only which branch was taken: 0x10 for empty
            // instruction text, 0x8 for non-empty, and 0x40 or 0x20 for the tag image URL in the
            // same way.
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
        // Worked case: instructionText "" and tagImageUrl non-empty give the title GONE with empty
        // text and the image VISIBLE with its URI loaded. The image URI is passed through even
        // when empty, and the line after it hides the view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, couponInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, couponInfoRule);
            TextViewBindingAdapter.setText(this.mboundView3, couponInfoSubRule);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView4, couponInfoTagImageUrl);
            this.mboundView4.setVisibility(couponInfoTagImageUrlJavaLangStringNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, couponInfoDuring);
            TextViewBindingAdapter.setText(this.tvTitle, couponInfoInstructionText);
            this.tvTitle.setVisibility(couponInfoInstructionTextJavaLangStringNullViewGONEViewVISIBLE);
            // The price text goes through the core widget's setHtml adapter, not the androidx
            // setText used for the other strings.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvSubtitle, couponInfoPrice);
        }
        // Mask 0x5 is listener or full invalidate, so a coupon change alone does not reset the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setOnClickListener(clickListener);
        }
    }
}
