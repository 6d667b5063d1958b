/*
 * Concrete binding for the input dialog layout. It finds the chat panel by id and the root by tag
 * in one mapBindings call, and has no variables to bind. invalidateAll only records a pending
 * pass, which executeBindings clears without touching any view.
 */
package com.cylavik.nc.live.binding;

import android.view.View;

public class LiveInputDialogBindingImpl extends LiveInputDialogBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The chat panel sits in slot 1 and the root in slot 0, matching the casts in the private
        // constructor.
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.live_chat_panel, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public LiveInputDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: root and chat panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveInputDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.live.modules.live.widget.chatpanel.ChatPanel) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. It means a full pass is pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does here, and it makes hasPendingBindings return
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
