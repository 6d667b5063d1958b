/*
 * Binds one VideoAreaModel.VideoBean to an item view. setVideo sets a bit and requests a rebind,
 * and executeBindings then passes the bean's videoPhoto to the photo's image-URI adapter and its
 * describe text to the TextView. Nothing is observed, so changes to fields of the same bean appear
 * only after setVideo or invalidateAll runs again.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.VideoAreaModel;

public class NcDetailVideoAreaItemBindingImpl extends NcDetailVideoAreaItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 video set, 0x2 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NcDetailVideoAreaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is mapped by id, and the 3 slots are the tagged views: 0 the container, which is
        // the root, 1 the photo and 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailVideoAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.photoView.setTag(null);
        this.containerLayout.setTag(null);
        this.describeView.setTag(null);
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
        // Any other id returns false.
        if (BR.video == variableId) {
            setVideo((VideoAreaModel.VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideoAreaModel.VideoBean Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoVideoPhoto = null;
        com.cylavik.nc.detail.network.model.VideoAreaModel.VideoBean video = mVideo;
        java.lang.String videoDescribe = null;

        // Either bit rewrites both views. A null video passes null for both the URI and the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.videoPhoto
                    videoVideoPhoto = video.videoPhoto;
                    // read video.describe
                    videoDescribe = video.describe;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.photoView, videoVideoPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, videoDescribe);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because this layout registers no observables, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
