/*
 * Concrete binding for the multi-image layout with no bound variables. The constructor locates the
 * view pager and the indicator by id, clears the root tag, registers the binding on the root and
 * runs one invalidation. Its single dirty bit 0x1 only records that a pass is pending, because
 * executeBindings writes nothing into any view.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.R;

public class NcHomeLayoutMultiimageBindingImpl extends NcHomeLayoutMultiimageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vp_container fills slot 1 and ll_indicator slot 2; with the root in slot 0, mapBindings
        // needs an array of 3.
        sViewsWithIds.put(R.id.vp_container, 1);
        sViewsWithIds.put(R.id.ll_indicator, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public NcHomeLayoutMultiimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcHomeLayoutMultiimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the indicator and slot 1 the pager, passed in the order the base constructor
        // declares them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.cylavik.nc.core.widget.viewpager.ScrollViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit: invalidateAll sets it and executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id, known or not, returns true, and the value is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags so that hasPendingBindings returns false afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
