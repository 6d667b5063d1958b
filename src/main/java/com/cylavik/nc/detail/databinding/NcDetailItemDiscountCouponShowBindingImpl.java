/*
 * Binds a CouponDataBean's title to the title view of a ConstraintLayout section that also holds
 * an arrow image and a coupon RecyclerView. The arrow and the list are found by view id through
 * sViewsWithIds, and no bound expression writes to them, so they are only exposed as fields.
 * setCouponData sets bit 0x1, invalidateAll sets 0x2, and executeBindings writes the title
 * whenever either bit is pending.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class NcDetailItemDiscountCouponShowBindingImpl extends NcDetailItemDiscountCouponShowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the arrow and list view ids to slots 2 and 3 of the bindings array; slots 0 and 1, the
     * root and the title, are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(DetailResources.ViewIds.iv_arrow, 2);
        sViewsWithIds.put(DetailResources.ViewIds.rv_coupon, 3);
    };


    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NcDetailItemDiscountCouponShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcDetailItemDiscountCouponShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of arrow, list, title rather than slot order, so
        // the title comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the title; the id-mapped arrow and list are left
        // unchanged.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public void setCouponData(com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponDataBean CouponData) {
        this.mCouponData = CouponData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponDataTitle = null;
        com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponDataBean couponData = mCouponData;

        // Flags of 0x1 or 0x2 both pass the 0x3 mask. A null couponData leaves the title null, and
        // that null is still written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (couponData != null) {
                    // read couponData.title
                    couponDataTitle = couponData.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, couponDataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 couponData, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
