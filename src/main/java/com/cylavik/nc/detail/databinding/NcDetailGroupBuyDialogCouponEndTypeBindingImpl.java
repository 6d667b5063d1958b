/*
 * Binds a coupon dialog layout made of a root LinearLayout, one text view for the coupon's remark,
 * and an included gray top binding. Setting the click listener or coupon info marks a bit and
 * requests a rebind. executeBindings copies remark into the text view, forwards the listener and
 * coupon into the included binding, and then runs that binding's own pass straight away so that
 * both layouts update together. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * also applied to or checked on the included binding.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public class NcDetailGroupBuyDialogCouponEndTypeBindingImpl extends NcDetailGroupBuyDialogCouponEndTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots in total; the include entry sits in root slot 0 and places the
        // included layout's binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"nc_detail_group_buy_coupon_top_gray"}
                , new int[]{2}
                , new int[]{R.layout.nc_detail_group_buy_coupon_top_gray});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 0x1 the included binding reported a change, 0x2 listener, 0x4 coupon info, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public NcDetailGroupBuyDialogCouponEndTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root, slot 1 the remark text view and slot 2 the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyDialogCouponEndTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (NcDetailGroupBuyCouponTopGrayBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, otherwise its views would keep stale values
        // even though this layout is fully rebound.
        topGrayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending while the included binding has pending work, even when this
        // binding's own flags are zero.
        if (topGrayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCouponInfo(@Nullable GroupBuyCouponModel.CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.couponInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow the same owner.
        topGrayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeTopGrayBinding((NcDetailGroupBuyCouponTopGrayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeTopGrayBinding(NcDetailGroupBuyCouponTopGrayBinding TopGrayBinding, int fieldId) {
        // Only a whole-object change (BR._all) from the included binding is handled; any other
        // field ID returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        GroupBuyCouponModel.CouponInfo couponInfo = mCouponInfo;
        java.lang.String couponInfoRemark = null;

        // Mask 0xc is coupon info or full invalidate; with a null coupon, remark stays null and
        // the text view is given null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (couponInfo != null) {
                    // read couponInfo.remark
                    couponInfoRemark = couponInfo.remark;
                }
        }
        // Mask 0xa is listener or full invalidate. For example, after only setCouponInfo the flags
        // are 0x4, so the listener is not passed down again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topGrayBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.topGrayBinding.setCouponInfo(couponInfo);
            TextViewBindingAdapter.setText(this.mboundView1, couponInfoRemark);
        }
        // Runs last so that the listener and coupon just handed to the included binding are
        // applied in this same pass, not a later one.
        executeBindingsOn(topGrayBinding);
    }
}
