/*
 * Binding for a layout whose one bound view is a root FrameLayout, with no variables or
 * expressions. The dirty-flag lifecycle is kept so the library's rebind scheduling works, but
 * running bindings only clears the flag.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

//@formatter:off
public class FrameBinding extends DetailBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;

    private long mDirtyFlags = -1;


    private final FrameLayout frameLayout;


    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped; with no include or id tables the root view is found by its
        // tag and lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the tag that located the view stops it from being matched again; the root then
        // receives the binding's own tag.
        this.frameLayout.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 stands for a full refresh; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, after which hasPendingBindings returns false until the next
            // invalidation.
            mDirtyFlags = 0;
        }
        // this layout has no bound expressions
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
//@formatter:on
