/*
 * Binds the panorama signal layout. setPlaying stores the flag, marks bit 0x1 and requests a
 * rebind, and executeBindings passes the image, a fixed animation name and the flag to
 * GifBindingAdapter.playGif. Nothing is observed, so onFieldChange always returns false.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailVrLayoutPanoramaSignalBindingImpl extends NcDetailVrLayoutPanoramaSignalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 is playing and 0x2 is everything; the field holds -1 until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NcDetailVrLayoutPanoramaSignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcDetailVrLayoutPanoramaSignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            );
        this.signalImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The flag is unboxed from Boolean, so a null value throws NullPointerException; other ids
        // return false.
        if (BR.playing == variableId) {
            setPlaying((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.mPlaying = playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock. Mask 0x3 makes playGif run on the first pass
        // and after every setPlaying call, even when the value is unchanged.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean playing = mPlaying;
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.GifBindingAdapter.playGif(this.signalImage, "nc_detail_vr_anim_vr", playing);
        }
    }
}
