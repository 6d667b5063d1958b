/*
 * Binds a layout whose root is a LiveItemView, handing that view to LiveItemViewBaseBinding as
 * liveItemView. No variables are bound, so the dirty flags only hold the full-rebind bit that the
 * constructor sets through invalidateAll and executeBindings clears without touching any view.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.home.agent.live.view.LiveItemView;

public class LiveItemBinding2 extends LiveItemViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LiveItemBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, located by tag because no ID map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LiveItemView) bindings[0]
            );
        // The root doubles as liveItemView; its tag is cleared before setRootTag links this
        // binding to it.
        this.liveItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
    private long mDirtyFlags = -1L;
}
