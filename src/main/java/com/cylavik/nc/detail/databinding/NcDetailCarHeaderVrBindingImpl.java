/*
 * Binds the VR header layout, in which the VRView itself fills the single slot, with no id map and
 * no variables. The constructor clears that view's tag and schedules one pass, and the pass only
 * resets the dirty bit.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.widegt.vr.VRView;

public class NcDetailCarHeaderVrBindingImpl extends NcDetailCarHeaderVrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // A null map means no id lookups. The one view is found without one.
        viewIdMap = null;
    }

    public NcDetailCarHeaderVrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, cast to VRView, so a view of another type there fails with ClassCastException.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, includedLayouts, viewIdMap));
    }
    private NcDetailCarHeaderVrBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (VRView) bindings[0]
            );
        // Clears the tag on vrView before setRootTag marks the roots array.
        this.vrView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
            // Nothing is bound, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
