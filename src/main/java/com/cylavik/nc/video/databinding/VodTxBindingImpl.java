/*
 * Builds the on-demand player binding from one traversal of the inflated tree. mapBindings places
 * the root relative layout in slot 0 and the six id-tagged views in slots 1 to 6, and the
 * constructor casts them into the parent fields. With no layout variables, the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings clears that state.
 */
package com.cylavik.nc.video.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.video.R2;

public class VodTxBindingImpl extends VodTxBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ties each id to an array slot; for example, loading maps to slot 4, which the constructor
     * casts to VideoLoadingView for the loadingView field.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R2.IdRes.player, 1);
        viewsWithIds.put(R2.IdRes.cover, 2);
        viewsWithIds.put(R2.IdRes.iv_play, 3);
        viewsWithIds.put(R2.IdRes.loading, 4);
        viewsWithIds.put(R2.IdRes.title, 5);
        viewsWithIds.put(R2.IdRes.controller, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public VodTxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 is the root at slot 0 plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private VodTxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in constructor parameter order: controller from slot 6 first, then cover
        // 2, play button 3, loading 4, player 1 and title 5.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.video.widget.PlayerControllerView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cylavik.nc.video.widget.VideoLoadingView) bindings[4]
            , (com.cylavik.nc.video.vod.widget.TXPlayerView) bindings[1]
            , (com.cylavik.nc.video.widget.PlayerTitleView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping marker from the root layout; setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind then schedules executeBindings.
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
            // Taking and resetting the flags under the lock makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
