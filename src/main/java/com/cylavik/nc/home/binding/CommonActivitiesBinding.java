/*
 * Concrete binding for the common-activities layout: mapBindings finds the root LinearLayout and
 * the grid list under rv_activity_grid, the list goes up to the parent as its recyclerView, and
 * the root is kept here. No variables are bound, so the dirty flags only ever carry one
 * full-rebind bit, set in the constructor through invalidateAll and cleared by executeBindings.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.home.R;

public class CommonActivitiesBinding extends CommonActivitiesBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The grid list fills slot 1 of the mapped array; slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.rv_activity_grid, 1);
    }
    // views
    private final LinearLayout mRootView;

    public CommonActivitiesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonActivitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, before setRootTag ties this binding
        // to that view.
        this.mRootView.setTag(null);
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
