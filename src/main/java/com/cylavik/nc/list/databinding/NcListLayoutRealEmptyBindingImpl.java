/*
 * Binds the empty flag to the root LinearLayout of the empty-state layout through the core
 * module's setVisible adapter. setEmpty stores the value and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings applies the flag when either bit is set. No observables are registered, so
 * onFieldChange never requests a rebind.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.list.BR;

public class NcListLayoutRealEmptyBindingImpl extends NcListLayoutRealEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NcListLayoutRealEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcListLayoutRealEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the root is slot 0 of a one-slot bindings array.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.empty == variableId) {
            // The cast unboxes a Boolean, so passing null throws NullPointerException instead of
            // returning false.
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = this.empty;
        // 0x3 joins the setter bit 0x1 and the invalidate bit 0x2; after construction the flags
        // are 0x2, so the default false is applied once before any setEmpty.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView0, empty);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
