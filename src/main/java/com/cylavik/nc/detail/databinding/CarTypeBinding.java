/*
 * Maps the car type layout onto the base class's five views and binds no data. The five views are
 * found by id, the root relative layout by tag. A rebind clears the dirty bit and does nothing
 * else, so these views are changed only by code that uses the public fields.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;

public class CarTypeBinding extends CarTypeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 by id. Slot 0 is the root, which is not exposed by the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.tv_disclaimer, 1);
        sViewsWithIds.put(DetailResources.ViewIds.ll_page_container, 2);
        sViewsWithIds.put(DetailResources.ViewIds.iv_label, 3);
        sViewsWithIds.put(DetailResources.ViewIds.tv_pageIndex, 4);
        sViewsWithIds.put(DetailResources.ViewIds.ll_type_container, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    public CarTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: the root plus five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example,
        // labelView is slot 3 and disclaimer is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-refresh bit. It is cleared by executeBindings without any effect
                // on the views.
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
        // No local fields are registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the pending bits. There are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
