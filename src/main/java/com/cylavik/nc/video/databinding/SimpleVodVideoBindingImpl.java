/*
 * Builds the simple on-demand binding from one pass over the inflated tree. mapBindings fills a
 * twelve-slot array, which the constructor casts into the eleven parent fields, keeping the root
 * frame layout for itself. The layout declares no variables, so rebinding only clears the dirty
 * flags, and onFieldChange never reports a change.
 */
package com.cylavik.nc.video.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.video.R2;

public class SimpleVodVideoBindingImpl extends SimpleVodVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id gets a fixed slot; for example, coverView goes to slot 4 and time_progress to slot
     * 9. Slot 0 is kept for the root layout.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R2.IdRes.videoView, 1);
        viewsWithIds.put(R2.IdRes.live_layer_top, 2);
        viewsWithIds.put(R2.IdRes.live_layer_bottom, 3);
        viewsWithIds.put(R2.IdRes.coverView, 4);
        viewsWithIds.put(R2.IdRes.iv_ctrl_play, 5);
        viewsWithIds.put(R2.IdRes.loadingView, 6);
        viewsWithIds.put(R2.IdRes.rl_controller, 7);
        viewsWithIds.put(R2.IdRes.iv_play, 8);
        viewsWithIds.put(R2.IdRes.time_progress, 9);
        viewsWithIds.put(R2.IdRes.time_duration, 10);
        viewsWithIds.put(R2.IdRes.seek_position, 11);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public SimpleVodVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 12 is the root slot plus the eleven ids registered in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SimpleVodVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in parameter order, not slot order. Slot 4 (coverView) goes first and
        // slot 1 (videoView) last, while durationView takes slot 10 and progressView takes slot 9.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.cylavik.nc.video.widget.VideoLoadingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (com.cylavik.nc.video.widget.NCTimeView) bindings[10]
            , (com.cylavik.nc.video.widget.NCTimeView) bindings[9]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag left for mapping, then setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial flags to bit 0, then requestRebind schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit remains, that is, between an invalidateAll and the
            // next executeBindings.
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
            // Resetting the flags is all this does; no view property depends on binding data.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
