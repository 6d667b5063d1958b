/*
 * Implements the binding for the plain layout, which is only a root FrameLayout with no variables
 * or bound expressions. The constructor maps that root, and the dirty-flag methods only record
 * whether a pass is due; executeBindings consumes the flags without touching any view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class PlainBindingImpl extends PlainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout mRoot;

    public PlainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, slot 0, which is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields.
        super(bindingComponent, root, 0
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it forces one pass after construction.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
