/*
 * Builds the live-video binding by walking the inflated view tree once. The walk collects the root
 * frame layout and the two id-tagged views into a slot array and hands them to the parent
 * constructor. The layout has no variables or expressions, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a flag bit.
 */
package com.cylavik.nc.video.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.video.R2;

public class LiveVideoBindingImpl extends LiveVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example, live_view lands in bindings[1], which the constructor casts to cloudVideoView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R2.IdRes.live_view, 1);
        viewsWithIds.put(R2.IdRes.loading_view, 2);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public LiveVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 covers slot 0 for the root plus slots 1 and 2 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LiveVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (com.cylavik.nc.video.widget.VideoLoadingView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker string used while mapping; setRootTag then records
        // this binding on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are only read and reset, because there are no expressions to apply to the
            // views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
