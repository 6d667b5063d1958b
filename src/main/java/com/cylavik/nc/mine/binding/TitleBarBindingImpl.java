/*
 * Binds the title bar layout without any expressions: its three views are collected once and
 * nothing is updated afterwards. invalidateAll sets dirty bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.R;

public class TitleBarBindingImpl extends TitleBarBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleLayout and rightContainer carry no binding tags, so they are found by id and put in
     * slots 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_right_container, 2);
    }

    public TitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, found by its tag; 1 titleLayout and 2 rightContainer
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: rightContainer (slot 2), rootLayout (slot
        // 0), titleLayout (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Only the root layout was found by tag, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and no setter adds others.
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
    protected void executeBindings() {
        // Resetting the flags under the lock is the whole pass, and hasPendingBindings returns
        // false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, because nothing is observed.
     */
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
