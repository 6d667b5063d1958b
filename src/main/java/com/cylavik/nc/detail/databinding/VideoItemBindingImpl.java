/*
 * Binds one VideoAreaModel.VideoBean to a list item by loading its photo through Fresco and
 * showing its description as the title. setVideo stores the bean, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2 for a full refresh. executeBindings takes the bits under
 * the lock and, if either bit was set, pushes the photo URL and text to the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.VideoAreaModel;

public class VideoItemBindingImpl extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, slot 1 the photo and slot 2 the title, which is why
        // mapBindings is given a count of 3.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mPhoto.setTag(null);
        this.mContainer.setTag(null);
        this.mTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is within mask 3, so the first pass after construction binds the views even
            // before setVideo is called, using null values at that point.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setVideo(VideoAreaModel.VideoBean video) {
        this.mVideo = video;
        synchronized (this) {
            // Bit 1 also falls within mask 3, so any setVideo call, including one with the same
            // bean, rebinds both views.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String videoPhoto = null;
        String describe = null;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setVideo made during this pass for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoAreaModel.VideoBean video = this.mVideo;
        long videoDirty = dirtyFlags & 3L;
        // For example, setVideo(null) gives flags of 1, so videoDirty is 1, but both strings stay
        // null.
        if (videoDirty != 0L && video != null) {
            videoPhoto = video.videoPhoto;
            describe = video.describe;
        }

        // This runs whenever the mask matched, so a null bean still passes a null URL to the
        // Fresco loader and a null text to the title, clearing what was shown.
        if (videoDirty != 0L) {
            FrescoBindingAdapter.loadImage(this.mPhoto, videoPhoto);
            TextViewBindingAdapter.setText(this.mTitle, describe);
        }
    }
}
