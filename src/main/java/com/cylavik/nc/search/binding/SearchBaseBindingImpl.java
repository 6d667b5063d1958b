/*
 * Binds a layout whose only tracked view is a root LinearLayout and which declares no variables,
 * so a rebind just clears the pending-change flags. The constructor maps the root, clears its tag,
 * tags the root and calls invalidateAll, which schedules the first pass. hasPendingBindings then
 * stays true until executeBindings has run once.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SearchBaseBindingImpl extends SearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because the layout includes no other layouts and maps no views by
        // id alone, so mapBindings needs only the single tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    public SearchBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SearchBaseBindingImpl.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned outright rather than OR-ed, because this one bit alone
                // forces the full pass.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets its bit again for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
