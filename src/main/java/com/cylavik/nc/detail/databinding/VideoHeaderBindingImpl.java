/*
 * Binds a video header layout that has several top-level views, so it is built from an array of
 * roots instead of a single root. The constructor maps two views from those roots, with the video
 * view in slot 0 and the title in slot 1, and hands them to the base class. There are no
 * variables: invalidateAll sets one flag and executeBindings only clears it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.video.vod.view.GZVideoView;

public class VideoHeaderBindingImpl extends VideoHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public VideoHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches every root in the array for the two tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private VideoHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's main root, while the mapped views may come from any of
        // the roots.
        super(bindingComponent, roots[0], 0, (TextView)bindings[1], (GZVideoView)bindings[0]);
        this.mTitle.setTag(null);
        this.mVideoView.setTag(null);
        // Tags every root in the array with this binding, not just the first.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the only bit used; executeBindings resets it to 0 without touching any
            // view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
