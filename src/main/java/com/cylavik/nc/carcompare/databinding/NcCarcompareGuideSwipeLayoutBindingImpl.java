/*
 * Binds one click-listener variable onto the action button of a two-view layout whose root
 * LinearLayout is the container. A caller sets the listener through setOnClickListener or through
 * setVariable; either way a dirty bit is recorded and a rebind requested. executeBindings later
 * reads and clears the bits and pushes the listener onto the button, where bit 0x1 means the
 * listener changed and 0x2 means a full rebind.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import com.cylavik.nc.carcompare.BR;

public class NcCarcompareGuideSwipeLayoutBindingImpl extends NcCarcompareGuideSwipeLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NcCarcompareGuideSwipeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 the
        // Button; no included layouts and no id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcCarcompareGuideSwipeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2 alone and schedules the
        // first pass, so the button receives the listener, possibly null, even if none was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers the listener bit and the full-rebind bit; with neither set, the button
        // keeps the listener it already has.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
