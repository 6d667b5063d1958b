/*
 * Finds the video view by id and the root frame layout by tag for the car header video layout, and
 * binds no values. The dirty flag goes through the usual invalidate, poll and clear cycle, but
 * executeBindings only resets it. onFieldChange always returns false because no fields are
 * observed.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.video.vod.view.GZVideoView;

public class CarHeaderVideoBinding extends CarHeaderVideoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the video view, found by id. Slot 0 is the tagged root.
        final SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(DetailResources.ViewIds.video, 1);
        sViewsWithIds = viewIds;
    }

    private final FrameLayout mboundView0;
    /**
     * -1 has every bit set, the same as the all-ones literal in the sibling bindings, so the
     * binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public CarHeaderVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CarHeaderVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GZVideoView) bindings[1]
        );
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means one full refresh is pending.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local count 0), so changes are never reported.
        return false;
    }

}
