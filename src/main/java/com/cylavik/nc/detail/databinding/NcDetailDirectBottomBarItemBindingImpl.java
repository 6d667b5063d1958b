/*
 * Binds a seller's photo, level logo and name into three views inside a ConstraintLayout. A caller
 * sets the seller through setSellerInfo or through setVariable with BR.model. Each such call ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under the instance lock, then pushes the seller's fields into the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailDirectBottomBarItemBindingImpl extends NcDetailDirectBottomBarItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id and stored at index 4 of the bindings array. It has no
        // bound value, so executeBindings never touches it.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.view_line, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NcDetailDirectBottomBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 5 views: index 0 the root layout, 1 and
        // 3 the two images, 2 the label and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailDirectBottomBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags on the bound views now that they are held in fields. setRootTag
        // then ties the root view to this binding.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all three views, even if
        // no seller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops the all-ones start value the field
                // initializer gave mDirtyFlags.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false. The value is cast, so a wrong
        // type throws ClassCastException.
        if (BR.model == variableId) {
            setSellerInfo((com.cylavik.nc.core.base.DirectConnectModel.SellerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellerInfo(com.cylavik.nc.core.base.DirectConnectModel.SellerInfo SellerInfo) {
        this.mSellerInfo = SellerInfo;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears this same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs while the views
            // update then sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo = mSellerInfo;
        java.lang.String sellerInfoSalerPhoto = null;
        java.lang.String sellerInfoSalerLevelLogo = null;
        java.lang.String sellerInfoSalerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null seller the three strings stay null and are still passed to the
                // adapters below, so clearing the seller pushes null into all three views.
                if (sellerInfo != null) {
                    // read sellerInfo.salerPhoto
                    sellerInfoSalerPhoto = sellerInfo.salerPhoto;
                    // read sellerInfo.salerLevelLogo
                    sellerInfoSalerLevelLogo = sellerInfo.salerLevelLogo;
                    // read sellerInfo.salerName
                    sellerInfoSalerName = sellerInfo.salerName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.primaryImage, sellerInfoSalerPhoto);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.secondaryImage, sellerInfoSalerLevelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, sellerInfoSalerName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
