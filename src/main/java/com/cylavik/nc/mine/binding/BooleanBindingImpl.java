/*
 * Binds a nullable Boolean to whether one view is shown. setValue stores the value and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later
 * copies and clears the flags under the object lock. When either bit is set, it hands the inverted
 * value to setVisible. The layout root arrives as an array of views, and the first entry becomes
 * the binding's root.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.BR;

public class BooleanBindingImpl extends BooleanBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View view;

    public BooleanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] root) {
        // mapBindings collects the layout's tagged views into a one-slot array, and slot 0 is the
        // view whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BooleanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] goes to the base class. The 0 means no observable fields are watched, so
        // onFieldChange never has work to do.
        super(bindingComponent, root[0], 0
            );
        this.view = (android.view.View) bindings[0];
        this.view.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current value, null at
        // this point, to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flag instead of OR-ing it in. A pending 0x1 is absorbed because the
            // 0x3 mask in executeBindings treats 0x1 and 0x2 the same.
            mDirtyFlags = 0x2L;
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
    public void setValue(Boolean value) {
        // The rebind reads boolValue when it runs, not at this call, so several calls before one
        // rebind leave only the last value.
        this.boolValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for BR.value, then schedules executeBindings.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing happen in one locked step. A setValue that arrives during the
            // bind therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boolValue = this.boolValue;
        boolean boolValueNotBoolValue = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // read !(value), a null value counts as false
            boolValueNotBoolValue = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!android.databinding.ViewDataBinding.safeUnbox(boolValue)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked cases: setValue(true) passes false, while setValue(false) or setValue(null)
            // passes true.
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.view, boolValueNotBoolValue);
        }
    }

    /**
     * Always false, because with no observable fields registered there is no field change to turn
     * into a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
