/*
 * Links a ConstraintLayout root to its title and content TextViews, which are found by view id,
 * and binds no data: executeBindings only takes and clears the dirty flags. The single flag bit
 * 0x1 means rebind-all, so hasPendingBindings returns true from construction until the first pass
 * runs.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.DetailResources;

public class TwoTextBindingImpl extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title maps to slot 1 and the content to slot 2, which gives the array size of 3 with
        // the root in slot 0.
        sViewsWithIds.put(DetailResources.ViewIds.tv_title, 1);
        sViewsWithIds.put(DetailResources.ViewIds.tv_content, 2);
    };


    private final android.support.constraint.ConstraintLayout mboundView0;

    public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the content view first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view depends on a flag, so the only effect of this pass is to reset the flags to
        // zero, which makes hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
