/*
 * Maps a placeholder layout of a frame holding one image view; it has no variables or observables,
 * so a binding pass only clears the pending flag.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.mine.R2;

public class PlaceholderImageBinding extends AbstractPlaceholderImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id at slot 1, and the root frame takes slot 0, which gives
        // the array size 2 passed to mapBindings.
        sViewsWithIds.put(R2.id.placeholder_image, 1);
    }

    private final FrameLayout placeholderContainer;
    private long mDirtyFlags = -1L;

    public PlaceholderImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlaceholderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]);
        placeholderContainer = (FrameLayout) bindings[0];
        placeholderContainer.setTag(null);
        setRootTag(root);
        // Schedules one pass, whose only effect is to clear bit 0x1.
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
        // No observables are registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock is all a pass does; after it, hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
