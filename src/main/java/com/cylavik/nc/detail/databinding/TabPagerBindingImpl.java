/*
 * Implements the tab-pager binding. The constructor maps the root LinearLayout and finds the tab
 * layout and pager by their ids. There are no variables, so the dirty-flag methods only record
 * whether a pass is due, and executeBindings clears the flags without changing any view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TabPagerBindingImpl extends TabPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab layout and the pager have only ids, so they are mapped to slots 1 and 2 through
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tab, 1);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.view_pager, 2);
    }

    // views
    private final android.widget.LinearLayout mRootContainer;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root container, 1 the TabLayout and 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.TabLayout) bindings[1]
                , (com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view.WrapContentHeightViewPager) bindings[2]
        );
        this.mRootContainer = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other two views were found by id.
        this.mRootContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it forces one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the next executeBindings clears the flags.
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
}
