/*
 * Binds a coupon-share dialog layout: the text held by the countdown holder goes into timeText,
 * the coupon's member title goes into a plain TextView and its remaining text goes into ruleText,
 * and the coupon info and click listener are handed on to the included top binding. Each setter
 * stores its value, ORs in its own dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask meets them. The countdown
 * string is an ObservableField registered in local slot 0, so setting it also dirties and rebinds
 * without any setter call. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn each pass their work on to the top binding.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailGroupBuyDialogCouponShareTypeBindingImpl extends NcDetailGroupBuyDialogCouponShareTypeBinding {

    /**
     * Built once per class in the static block and used by every constructor call through
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    static {
        // Nine binding slots in all; slot 0, the root, holds the included top layout, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"nc_detail_group_buy_coupon_top"},
                new int[]{4},
                new int[]{R.layout.nc_detail_group_buy_coupon_top});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id rather than by tag, each mapped to its slot from 5
        // to 8, matching the casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.ll_member, 5);
        sViewsWithIds.put(R.id.rl_member_info, 6);
        sViewsWithIds.put(R.id.tv_left, 7);
        sViewsWithIds.put(R.id.rv_members, 8);
    }


    public NcDetailGroupBuyDialogCouponShareTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-entry array indexed by the slots above;
        // the private constructor below only casts entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyDialogCouponShareTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the countdown string and 1 for the
        // top binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ruleText.setTag(null);
        this.timeText.setTag(null);
        // setRootTag stores this binding on the root, so it can later be looked up from the view.
        setRootTag(root);
        // Construction ends with a full pass pending: invalidateAll replaces the all-ones start
        // value of the field with 0x20, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-pass bit, assigned rather than ORed because it covers every finer
            // bit: 0x1 countdown string changed, 0x2 top binding changed, 0x4 holder, 0x8 click
            // listener, 0x10 coupon info.
            mDirtyFlags = 0x20L;
        }
        // The top binding is invalidated too, so its own views refresh in the same pass once
        // executeBindingsOn reaches it.
        topBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not use, so a caller that sets
        // variables by id can tell it was ignored.
        if (BR.countDownHolder == variableId) {
            setCountDownHolder((com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.couponInfo == variableId) {
            setCouponInfo((com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountDownHolder(@Nullable com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder CountDownHolder) {
        this.mCountDownHolder = CountDownHolder;
        synchronized (this) {
            // 0x4 only feeds the countdown mask 0x25, so a new holder makes the next pass read its
            // text field again and register that observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countDownHolder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x8 only reaches mask 0x28, which passes the listener on to the top binding again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCouponInfo(@Nullable com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        synchronized (this) {
            // Example: only this setter ran, so dirtyFlags is 0x10; 0x10 & 0x25 is 0 and the timer
            // text stays as it was, while 0x10 & 0x30 is 0x10 and the top binding's coupon info,
            // the member title and the rule text all update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.couponInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included top binding runs under the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; returning true makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRemaining((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCouponTop((com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRemaining(androidx.databinding.ObservableField<java.lang.String> Remaining, int fieldId) {
        // Only the _all field id marks the string dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponTop(com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding CouponTop, int fieldId) {
        // The same rule holds for the top binding; no mask in executeBindings tests 0x2, so the
        // effect is only that a pass runs and reaches executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and zeroed in one locked step, so a setter that ORs its bit after
            // this point triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownHolderRemainingGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo couponInfo = mCouponInfo;
        com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder countDownHolder = mCountDownHolder;
        java.lang.String couponInfoMembersRemaining = null;
        java.lang.String memberTitle = null;
        com.cylavik.nc.detail.network.model.GroupBuyCouponModel.Member couponInfoMembers = null;
        androidx.databinding.ObservableField<java.lang.String> countDownHolderRemaining = null;

        // 0x25 means the countdown string changed (0x1), the holder was replaced (0x4) or a full
        // pass is due (0x20).
        if ((dirtyFlags & 0x25L) != 0) {


            // A null holder leaves the observable null, and the timer text is then set to null.
            if (countDownHolder != null) {
                // read countDownHolder.remaining
                countDownHolderRemaining = countDownHolder.text;
            }
            // Registers the current observable in slot 0 in place of the one from the previous
            // pass, so a later set on it comes back through onChangeRemaining as bit 0x1.
            updateRegistration(0, countDownHolderRemaining);


            if (countDownHolderRemaining != null) {
                // read countDownHolder.remaining.get()
                countDownHolderRemainingGet = countDownHolderRemaining.get();
            }
        }
        // 0x30 means the coupon info was replaced (0x10) or a full pass is due; a null coupon info
        // or null members leaves both strings null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (couponInfo != null) {
                // read couponInfo.members
                couponInfoMembers = couponInfo.members;
            }


            if (couponInfoMembers != null) {
                // read couponInfo.members.remaining
                couponInfoMembersRemaining = couponInfoMembers.remaining;
                // read couponInfo.members.title
                memberTitle = couponInfoMembers.title;
            }
        }
        // 0x28 means the click listener changed (0x8) or a full pass is due.
        if ((dirtyFlags & 0x28L) != 0) {

            this.topBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.topBinding.setCouponInfo(couponInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberTitle);
            // The remaining text goes through the project's setHtml adapter rather than the plain
            // setText used for the member title.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.ruleText, couponInfoMembersRemaining);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, countDownHolderRemainingGet);
        }
        // Runs last, after this pass has handed the top binding its listener and coupon info, so
        // it binds the new values in the same pass.
        executeBindingsOn(topBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
