/*
 * Binds a coupon dialog layout of a root LinearLayout, a remark text view and an included top
 * binding. The setters mark bits and request a rebind. executeBindings forwards the listener and
 * coupon to the included binding, sets the remark text, and colors it with one of two color
 * resources depending on whether the coupon's status equals 2. The pass ends by running the
 * included binding's own bindings, and invalidate, pending checks and lifecycle owner are all
 * applied to or checked on the included binding as well.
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

public class NcDetailGroupBuyDialogCouponNormalTypeBindingImpl extends NcDetailGroupBuyDialogCouponNormalTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include in slot 0 places the top layout's binding in slot 2 of a three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"nc_detail_group_buy_coupon_top"}
                , new int[]{2}
                , new int[]{R.layout.nc_detail_group_buy_coupon_top});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 0x1 change reported by the included binding, 0x2 listener, 0x4 coupon, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public NcDetailGroupBuyDialogCouponNormalTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailGroupBuyDialogCouponNormalTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NcDetailGroupBuyCouponTopBinding) bindings[2]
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
        // The included binding is also invalidated so that its views are redrawn from current
        // values.
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding keeps this binding pending too.
        if (topBinding.hasPendingBindings()) {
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
        // The included binding is given the same lifecycle owner.
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeTopBinding((NcDetailGroupBuyCouponTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeTopBinding(NcDetailGroupBuyCouponTopBinding TopBinding, int fieldId) {
        // Only BR._all is treated as a change; it sets bit 0x1 and returns true.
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
        // Status starts at 0, so a null coupon falls into the "not 2" case.
        int couponInfoStatus = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        GroupBuyCouponModel.CouponInfo couponInfo = mCouponInfo;
        java.lang.String couponInfoRemark = null;
        int couponInfoStatusInt2ViewColorNcCoreColorFfff552dViewColorNcCoreColorFf999999 = 0;
        boolean couponInfoStatusInt2 = false;

        // Mask 0xc is coupon or full invalidate; the color and remark are read only in that case.
        if ((dirtyFlags & 0xcL) != 0) {

                if (couponInfo != null) {
                    // read couponInfo.status
                    couponInfoStatus = couponInfo.status;
                    // read couponInfo.remark
                    couponInfoRemark = couponInfo.remark;
                }

                // read (couponInfo.status) == (2)
                couponInfoStatusInt2 = (couponInfoStatus) == (2);
            // Branch markers in the local copy: 0x20 when status is 2, and 0x10 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(couponInfoStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (couponInfo.status) == (2) ? @color/nc_core_color_ffff552d : @color/nc_core_color_ff999999
                couponInfoStatusInt2ViewColorNcCoreColorFfff552dViewColorNcCoreColorFf999999 = getColorFromResource(mboundView1, (couponInfoStatusInt2) ? (R.color.nc_core_color_ffff552d) : (R.color.nc_core_color_ff999999));
        }
        // Mask 0xa is listener or full invalidate; a coupon-only change does not pass the listener
        // down again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topBinding.setClickListener(clickListener);
        }
        // Example: status 2 gives the text color from nc_core_color_ffff552d, while status 0, 1 or
        // a null coupon gives nc_core_color_ff999999. The color is applied before the remark text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topBinding.setCouponInfo(couponInfo);
            this.mboundView1.setTextColor(couponInfoStatusInt2ViewColorNcCoreColorFfff552dViewColorNcCoreColorFf999999);
            TextViewBindingAdapter.setText(this.mboundView1, couponInfoRemark);
        }
        // The included binding's pass runs last, so the values just passed to it reach its views
        // in this same call.
        executeBindingsOn(topBinding);
    }
}
