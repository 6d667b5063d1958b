/*
 * Concrete binding for the direct-login title bar. It maps the layout's views into an array by
 * index and hands them to the parent. No variables are bound, so invalidating and executing
 * bindings only set and clear a dirty flag.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.login.R;

public class LayoutDirectLoginTitleBarBindingImpl extends LayoutDirectLoginTitleBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the return button
        // lands at 1 and the title at 2.
        sViewsWithIds.put(R.id.umcsdk_title_return_button, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
    }

    public LayoutDirectLoginTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDirectLoginTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: bindings[2] is the title and
        // bindings[1] is the button.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
