/*
 * Binds the loading overlay, which holds one included panorama-signal binding. On a full
 * invalidate it sets the child's loadingFlag to true, then runs the child's bindings in the same
 * pass. Invalidation and pending-work checks pass through to the child. Nothing is observed, so
 * onFieldChange always returns false.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.R;

public class VrLoadingBindingImpl extends VrLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        // Root slot 0 includes the panorama-signal layout into binding slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"nc_detail_vr_layout_panorama_signal"}, new int[]{1}, new int[]{R.layout.nc_detail_vr_layout_panorama_signal});
        sViews = null;
    }
    private final VrPanoSignalBinding panoSignalBinding;
    private final FrameLayout rootFrame;

    public VrLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViews));
    }
    private VrLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.panoSignalBinding = (com.cylavik.nc.detail.databinding.VrPanoSignalBinding) bindings[1];
        setContainedBinding(this.panoSignalBinding);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so its animation binding is reapplied.
        panoSignalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panoSignalBinding.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The flag is always true, so it is pushed only on a full invalidate (0x1); no setter
            // here changes it.
            this.panoSignalBinding.setLoadingFlag(true);
        }
        // Runs after the flag is set, so the child applies it in this same pass.
        executeBindingsOn(panoSignalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
