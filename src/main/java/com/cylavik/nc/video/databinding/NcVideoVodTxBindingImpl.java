/*
 * Supplies the concrete binding for the VOD layout, whose root is a RelativeLayout. It maps six
 * views by id into numbered slots and passes them, cast, to the base constructor. No variables or
 * observable fields are bound, so a rebind only swaps the dirty flag back to 0.
 */
package com.cylavik.nc.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.video.R;

public class NcVideoVodTxBindingImpl extends NcVideoVodTxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the id views in this order, and slot 0 holds the root. For example,
        // player is slot 1 and controller is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.controller, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NcVideoVodTxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus six id views, and it has to grow with any new entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcVideoVodTxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order. controller comes from
        // bindings[6], cover from bindings[2] and player from bindings[1].
        super(bindingComponent, root, 0
            , (com.cylavik.nc.video.widget.PlayerControllerView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cylavik.nc.video.widget.VideoLoadingView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.cylavik.nc.video.widget.PlayerTitleView) bindings[5]
            );
        // The root is cast to RelativeLayout, so the layout's root element must be one, or the
        // constructor throws a ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tag string is cleared from the root, and setRootTag then stores this binding
        // on the root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty. requestRebind then schedules the pass that
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
