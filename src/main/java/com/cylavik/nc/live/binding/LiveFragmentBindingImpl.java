/*
 * Concrete binding for the live fragment layout. It locates eight views by id once, through
 * mapBindings, and hands them to the base constructor. With no variables and no observed fields,
 * its dirty flags only record a pending full invalidate: executeBindings clears them and changes
 * no view, and onFieldChange always reports no change.
 */
package com.cylavik.nc.live.binding;

import android.view.View;

public class LiveFragmentBindingImpl extends LiveFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is mapped to its slot in the bindings array, and the casts in the private
        // constructor read those same slots. Changing a number here means changing the matching
        // cast.
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.fl_live_container, 1);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.live_view, 2);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.vod_view, 3);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.live_layer_top, 4);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.live_layer_bottom, 5);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.live_floating_layer, 6);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.bl_live, 7);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.progress, 8);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public LiveFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the size of the bindings array: the root in slot 0 plus the eight views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.live.modules.live.widget.LiveBackLayerView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cylavik.nc.live.modules.live.widget.LiveFloatingView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.cylavik.nc.video.live.tx.view.GZLiveVideoView) bindings[2]
            , (com.cylavik.nc.live.modules.live.widget.GZProgressView) bindings[8]
            , (com.cylavik.nc.video.vod.view.SimpleTXVodVideoView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind. hasPendingBindings stays true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there is nothing to react to, so every notification is reported as
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the only effect of a pass, and it makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
