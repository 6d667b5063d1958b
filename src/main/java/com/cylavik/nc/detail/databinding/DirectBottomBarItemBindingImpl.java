/*
 * Fills one seller entry from a SellerInfo. setSellerInfo stores the record and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings, under mask 0x3, loads the photo and level-logo URLs
 * through FrescoBindingAdapter and writes the name. The separator line is located but never bound,
 * and the outer ConstraintLayout is kept privately.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class DirectBottomBarItemBindingImpl extends DirectBottomBarItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no expressions, so it is found by id into slot 4.
        sViewsWithIds.put(R.id.view_line, 4);
    }
    /**
     * Slot 0 of the bindings array, kept here because the abstract parent has no field for it.
     */
    private final ConstraintLayout rootLayout;

    public DirectBottomBarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, photo at 1, name at 2, logo at 3 and separator at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DirectBottomBarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Clears the lookup tags on the tagged views. viewLine was found by id and is left
        // untouched.
        this.salerPhoto.setTag(null);
        this.salerLevelLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. 0x2 lies inside mask 0x3, so the first pass
                // writes all three views.
                mDirtyFlags = 0x2L;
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
    public void setSellerInfo(DirectConnectModel.SellerInfo sellerInfo) {
        this.sellerInfo = sellerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a SellerInfo only show after
        // setSellerInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a concurrent
            // setter's bit triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sellerInfoSalerPhoto = null;
        String sellerInfoSalerLevelLogo = null;
        String sellerInfoSalerName = null;
        DirectConnectModel.SellerInfo sellerInfo = this.sellerInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, all three values stay null.
            if (sellerInfo != null) {
                // read sellerInfo.salerPhoto
                sellerInfoSalerPhoto = sellerInfo.salerPhoto;
                // read sellerInfo.salerLevelLogo
                sellerInfoSalerLevelLogo = sellerInfo.salerLevelLogo;
                // read sellerInfo.salerName
                sellerInfoSalerName = sellerInfo.salerName;
            }
        }
        // The three writes always happen together. Changing only the name still calls loadImage
        // for both images.
        if ((dirtyFlags & 0x3L) != 0) {
            FrescoBindingAdapter.loadImage(this.salerPhoto, sellerInfoSalerPhoto);
            FrescoBindingAdapter.loadImage(this.salerLevelLogo, sellerInfoSalerLevelLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salerName, sellerInfoSalerName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
