/*
 * Binds one image of a multi-image list: aspect ratio and URL from an ImageBody, and a click
 * listener on the image itself. setImageBody sets bit 0x1 and setClickListener 0x2, each
 * requesting a rebind, and invalidateAll sets 0x4. executeBindings snapshots and clears the bits
 * under a lock, then updates only the parts whose mask matches.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemMultiImageBindingImpl extends NcDetailItemMultiImageBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public NcDetailItemMultiImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root is itself the SimpleDraweeView, so bindings[0] is both the root and
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NcDetailItemMultiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
        );
        this.image.setTag(null);
        setRootTag(root);
        // The first pass uses 0x4, which both masks include, so the adapters receive a ratio of 0f
        // and a null URL until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.model feeds the ImageBody and BR.clickListener the listener; any other id returns
        // false.
        if (BR.model == variableId) {
            setImageBody((com.cylavik.nc.core.network.model.multiimage.ImageBody) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Not declared on the parent class, so code holding the abstract type reaches it only through
     * setVariable with BR.model.
     */
    public void setImageBody(com.cylavik.nc.core.network.model.multiimage.ImageBody ImageBody) {
        this.mImageBody = ImageBody;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Likewise reachable from the abstract type only through setVariable with BR.clickListener; it
     * sets bit 0x2.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a setter called during the bind schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.multiimage.ImageBody imageBody = mImageBody;
        float imageBodyImageRatio = 0f;
        java.lang.String imageBodyImageUrl = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



            // With a null body the ratio stays 0f and the URL stays null.
            if (imageBody != null) {
                // read imageBody.imageRatio
                imageBodyImageRatio = imageBody.imageRatio;
                // read imageBody.imageUrl
                imageBodyImageUrl = imageBody.imageUrl;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setClickListener alone dirtyFlags is 0x2; 0x2 & 0x5 = 0 leaves ratio
            // and URL as they were, and only the listener line runs.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.image, imageBodyImageRatio);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, imageBodyImageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes the image's listener.
            this.image.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
