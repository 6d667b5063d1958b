/*
 * Binds the dialog layout, whose only mapped view is the root FrameLayout exposed as
 * dialogContainer. It declares no variables and watches no fields, so its dirty-flag cycle only
 * marks and clears a single bit. Construction maps that view, clears its tag, marks the binding
 * dirty and requests a rebind, after which executeBindings has nothing to write.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 弹窗布局
 */
public class NcListFragmentDialogBindingImpl extends NcListFragmentDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public NcListFragmentDialogBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        // One binding slot: index 0 is the root FrameLayout, exposed as dialogContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NcListFragmentDialogBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the layout's binding tag now that the view has been mapped to its slot.
        this.dialogContainer.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything, because the layout binds
        // no variables.
        return true;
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
            // Takes and resets the flags under the lock; with no expressions there is no view to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
