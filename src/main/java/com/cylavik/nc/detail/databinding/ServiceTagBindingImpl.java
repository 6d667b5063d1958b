/*
 * Concrete binding for the service-tag layout. It locates the root LinearLayout and the two text
 * views, but it has no variables, so a binding pass only clears the dirty flags. Bit 0x1, set by
 * invalidateAll, is the only flag it uses.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;

public class ServiceTagBindingImpl extends ServiceTagBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the tv_purchase and tv_insurance view ids to binding indexes 1 and 2, letting
        // mapBindings find those views by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.tv_purchase, 1);
        sViewsWithIds.put(DetailResources.ViewIds.tv_insurance, 2);
    }
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public ServiceTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private ServiceTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root LinearLayout sits at index 0, and only its tag is cleared, because the two text
        // views are found by id.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With nothing to bind, the pass only consumes the flags, which lets hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
