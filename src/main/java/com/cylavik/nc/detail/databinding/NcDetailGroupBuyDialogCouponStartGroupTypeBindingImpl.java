/*
 * Binds the start-group coupon dialog. The coupon info goes to the top binding and sets the remark
 * text, and the remark row is shown only when the coupon's status equals 1. groupStarted shows or
 * hides the frame holding the left and right group items, groupEnded shows or hides the root of
 * the group-data item, and the click listener goes to the top binding. The setters store the
 * value, set a bit and request a rebind, except setCountDownHolder, which only stores.
 * executeBindings takes and clears the bits, computes only what the set bits require, then runs
 * all four included bindings, which occupy local slots 0 to 3.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public class NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl extends NcDetailGroupBuyDialogCouponStartGroupTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Eight slots: index 0, the root, includes the top layout at slot 4; index 1, the remark
        // row, includes the group-data item at slot 7; and index 3, the group frame, includes the
        // two-group item twice, at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"nc_detail_group_buy_coupon_top"},
                new int[]{4},
                new int[]{R.layout.nc_detail_group_buy_coupon_top});
        // Because the group-data item sits inside the remark row, it can appear only when the
        // coupon status is 1 and groupEnded is true.
        sIncludes.setIncludes(1, new String[]{"nc_detail_item_group_data"},
                new int[]{7},
                new int[]{R.layout.nc_detail_item_group_data});
        sIncludes.setIncludes(3, new String[]{"nc_detail_item_two_group", "nc_detail_item_two_group"},
                new int[]{5, 6},
                new int[]{R.layout.nc_detail_item_two_group,
                        R.layout.nc_detail_item_two_group});
        // No view is looked up by id; every bound view is reached through tags and the include
        // slots.
        sViewsWithIds = null;
    }


    public NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local slots, in the order onFieldChange switches on: left group, right group, top and
        // group data.
        super(bindingComponent, root, 4
                , (com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding) bindings[7]
                , (com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) bindings[5]
                , (com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.remarkLayout.setTag(null);
        this.groupFrame.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a full pass pending through bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-pass bit; the others are 0x1 left group, 0x2 right group, 0x4 top,
            // 0x8 group data, 0x20 groupStarted, 0x40 click listener, 0x80 coupon info and 0x100
            // groupEnded.
            mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated as well, so all of them redraw in the same pass.
        topBinding.invalidateAll();
        leftGroupBinding.invalidateAll();
        rightGroupBinding.invalidateAll();
        groupDataBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in turn, and the first one with pending work ends the check.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (leftGroupBinding.hasPendingBindings()) {
            return true;
        }
        if (rightGroupBinding.hasPendingBindings()) {
            return true;
        }
        if (groupDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.countDownHolder == variableId) {
            setCountDownHolder((com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder) variable);
        } else if (BR.groupStarted == variableId) {
            setGroupStarted((java.lang.Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.couponInfo == variableId) {
            setCouponInfo((com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo) variable);
        } else if (BR.groupEnded == variableId) {
            setGroupEnded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The count-down holder is stored only; no binding expression reads it here.
    public void setCountDownHolder(@Nullable com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder CountDownHolder) {
        this.mCountDownHolder = CountDownHolder;
    }

    @Override
    public void setGroupStarted(@Nullable java.lang.Boolean GroupStarted) {
        this.mGroupStarted = GroupStarted;
        synchronized (this) {
            // 0x20 only reaches mask 0x220, the visibility of the group frame.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupStarted);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo couponInfo) {
        this.mCouponInfo = couponInfo;
        synchronized (this) {
            // 0x80 reaches mask 0x280: the top binding's coupon info, the remark row's visibility
            // and the remark text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.couponInfo);
        super.requestRebind();
    }

    @Override
    public void setGroupEnded(@Nullable java.lang.Boolean GroupEnded) {
        this.mGroupEnded = GroupEnded;
        synchronized (this) {
            // 0x100 only reaches mask 0x300, the visibility of the group-data root.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.groupEnded);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        leftGroupBinding.setLifecycleOwner(lifecycleOwner);
        rightGroupBinding.setLifecycleOwner(lifecycleOwner);
        groupDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order the included bindings are registered in; an unknown slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLeftGroup((com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) object, fieldId);
            case 1:
                return onChangeRightGroup((com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) object, fieldId);
            case 2:
                return onChangeCouponTop((com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding) object, fieldId);
            case 3:
                return onChangeGroupData((com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftGroup(com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding LeftGroup, int fieldId) {
        // Only a whole-binding change of the left item is acted on; no mask below tests 0x1, so
        // the effect is only the pass that reaches its executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightGroup(com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding RightGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponTop(com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponTopBinding CouponTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupData(com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding GroupData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the same lock that each setter ORs its
            // bit under.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean groupStarted = mGroupStarted;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo couponInfo = mCouponInfo;
        int couponInfoStatus = 0;
        java.lang.String couponInfoRemark = null;
        java.lang.Boolean groupEnded = mGroupEnded;
        boolean couponInfoStatusInt1 = false;
        int couponInfoStatusVisibility = 0;
        int groupStarted_int_0_1_0 = 0;
        int groupEnded_int_0_1_0 = 0;

        // 0x220 means groupStarted changed (0x20) or a full pass is due (0x200).
        if ((dirtyFlags & 0x220L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(groupStarted)
            boolean groupStartedAndroidxDataBindingViewDataBindingSafeUnboxGroupStarted = androidx.databinding.ViewDataBinding.safeUnbox(groupStarted);
            // The branch bits 0x400 and 0x800 go only into the local copy; mDirtyFlags is already
            // cleared, so they do not carry into the next pass.
            if ((dirtyFlags & 0x220L) != 0) {
                // safeUnbox turns null into false, so a groupStarted left null gives View.GONE for
                // the group frame.
                if (groupStartedAndroidxDataBindingViewDataBindingSafeUnboxGroupStarted) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(groupStarted) ? 0 : 8
            groupStarted_int_0_1_0 = groupStartedAndroidxDataBindingViewDataBindingSafeUnboxGroupStarted ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x280 means the coupon info changed or a full pass is due. Example: a null coupon info
        // leaves status 0, so status == 1 is false, the remark row is GONE and its text is set to
        // null.
        if ((dirtyFlags & 0x280L) != 0) {


            if (couponInfo != null) {
                // read couponInfo.remark
                couponInfoRemark = couponInfo.remark;
                // read couponInfo.status
                couponInfoStatus = couponInfo.status;
            }


            // read couponInfoStatus == 1
            couponInfoStatusInt1 = (couponInfoStatus) == (1);
            if ((dirtyFlags & 0x280L) != 0) {
                if (couponInfoStatusInt1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // read couponInfoStatus == 1 ? 0 : 8
            couponInfoStatusVisibility = couponInfoStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x300 means groupEnded changed or a full pass is due; null again unboxes to false and
        // hides the group-data root.
        if ((dirtyFlags & 0x300L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(groupEnded)
            boolean groupEndedAndroidxDataBindingViewDataBindingSafeUnboxGroupEnded = androidx.databinding.ViewDataBinding.safeUnbox(groupEnded);
            if ((dirtyFlags & 0x300L) != 0) {
                if (groupEndedAndroidxDataBindingViewDataBindingSafeUnboxGroupEnded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(groupEnded) ? 0 : 8
            groupEnded_int_0_1_0 = groupEndedAndroidxDataBindingViewDataBindingSafeUnboxGroupEnded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Only the root view of the included item is hidden; its own bindings still run
            // through executeBindingsOn below.
            this.groupDataBinding.getRoot().setVisibility(groupEnded_int_0_1_0);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.topBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.topBinding.setCouponInfo(couponInfo);
            // Status 1 shows the remark row; any other status, including the default 0 for a null
            // coupon info, sets it to GONE.
            this.remarkLayout.setVisibility(couponInfoStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponInfoRemark);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.groupFrame.setVisibility(groupStarted_int_0_1_0);
        }
        // The children run last, after the top binding has received this pass's listener and
        // coupon info.
        executeBindingsOn(topBinding);
        executeBindingsOn(leftGroupBinding);
        executeBindingsOn(rightGroupBinding);
        executeBindingsOn(groupDataBinding);
    }
}
