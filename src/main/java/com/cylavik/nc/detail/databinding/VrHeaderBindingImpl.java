/*
 * Binds the VR header layout when its root is an array of views. The VRView fills the only binding
 * slot and nothing is bound to it, so executeBindings only clears the dirty flags.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.widegt.vr.VRView;

public class VrHeaderBindingImpl extends VrHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;


    public VrHeaderBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // One slot, index 0, holds the VRView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VrHeaderBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view serves as the binding's root.
        super(bindingComponent, root[0], 0, (VRView) bindings[0]);
        this.vrView.setTag(null);
        // Tags every view in the root array with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the pending first pass.
            mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
