/*
 * Binds a layout whose root is a BlockConstraintLayout holding a RecyclerView. It has no bound
 * variables, so a rebind only resets the dirty flags.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public class BlockContentBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the RecyclerView with this id in binding slot 1; slot 0 is the root.
        sViewsWithIds.put(DetailResources.ViewIds.rv_content, 1);
    }

    private final BlockConstraintLayout blockLayout;

    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public BlockContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BlockContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.blockLayout = (BlockConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout, before setRootTag links
        // the root to this binding.
        this.blockLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone keeps hasPendingBindings true until executeBindings zeroes the flags.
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
        // No observable fields are bound, so no change triggers a rebind.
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
