/*
 * Supplies the concrete binding for the simple VOD layout. It maps ten views by id into numbered
 * slots and passes them, cast to their types, to the base constructor. With no variables or
 * observed fields, rebinding does nothing beyond clearing one dirty flag.
 */
package com.cylavik.nc.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.video.R;

public class NcVideoSimpleVodVideoBindingImpl extends NcVideoSimpleVodVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 10, and slot 0 is the root. For example, coverView
        // is slot 3 and seek_position is slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_layer_top, 1);
        sViewsWithIds.put(R.id.live_layer_bottom, 2);
        sViewsWithIds.put(R.id.coverView, 3);
        sViewsWithIds.put(R.id.iv_ctrl_play, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.rl_controller, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.time_progress, 8);
        sViewsWithIds.put(R.id.time_duration, 9);
        sViewsWithIds.put(R.id.seek_position, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public NcVideoSimpleVodVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root plus the ten id views. Adding a view id needs a larger
        // size here and a new entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcVideoSimpleVodVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not slot order. coverView comes
        // from bindings[3], timeDuration from bindings[9] and timeProgress from bindings[8].
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (com.cylavik.nc.video.widget.VideoLoadingView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[10]
            , (com.cylavik.nc.video.widget.NCTimeView) bindings[9]
            , (com.cylavik.nc.video.widget.NCTimeView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag in use, and setting it makes hasPendingBindings
                // true until executeBindings runs.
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
