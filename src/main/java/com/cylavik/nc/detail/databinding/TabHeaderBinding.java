/*
 * RecyclerBinding for a tab header layout with a ConstraintLayout root, a FrameLayout and a
 * RecyclerView. The constructor maps three slots, hands slots 1 and 2 to the superclass, keeps the
 * root itself, then tags the root and invalidates; executeBindings binds nothing and only clears
 * the flag.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.DetailResources;

public class TabHeaderBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices here must match the casts in the private constructor: index 1 is cast to
        // FrameLayout and index 2 to RecyclerView, so swapping them throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.fl_tab_header, 1);
        sViewsWithIds.put(DetailResources.ViewIds.rv_brand_info, 2);
    }
    // views
    private final ConstraintLayout mRoot2;
    private long mDirtyFlags = -1L;

    public TabHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Slot 0 is the root view, which the id table does not list.
        this.mRoot2 = (ConstraintLayout) bindings[0];
        this.mRoot2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Single bit 0x1; any nonzero value makes hasPendingBindings report true until
                // executeBindings runs.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
