/*
 * Applies one click listener to the image view of an image-list layout. setClickListener or
 * invalidateAll sets a bit and requests a rebind. executeBindings snapshots and clears the bits
 * and, if either is set, calls setOnClickListener with the current listener, which may be null.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class ImageListBindingImpl extends ImageListBinding {

    /**
     * No included layouts. There are three slots: the root at 0, a tagged image view at 1 and the
     * rv_container id at 2.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout mboundView0;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(DetailResources.ViewIds.rv_container, 2);
    }

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (RecyclerView) bindings[2]);
        // init views
        imageView.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the click listener and 0x2 a full invalidation. The field starts at -1,
            // so everything is pending before the first pass.
            mDirtyFlags = 2;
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
        // With no child bindings, pending work depends only on this binding's own bits.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both bits, so any change re-applies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
