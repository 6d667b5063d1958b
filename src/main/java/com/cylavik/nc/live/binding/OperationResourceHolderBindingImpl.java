/*
 * Puts an image URL and a click listener onto one image view. Each setter sets its own bit (0x1
 * for the listener, 0x2 for the URL), and invalidateAll sets 0x4; each of them then requests a
 * rebind. executeBindings snapshots and clears the bits and applies only the value whose bit, or
 * the full-invalidate bit, is set.
 */
package com.cylavik.nc.live.binding;

import android.view.View;

import com.cylavik.nc.core.adapter.FrescoBindingAdapter;

public class OperationResourceHolderBindingImpl extends OperationResourceHolderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups: the root (slot 0) and the image view (slot 1) are both found by
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final com.facebook.drawee.view.SimpleDraweeView imageView;

    public OperationResourceHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OperationResourceHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit, and both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // The URL bit is separate from the listener bit, so a new URL reloads the image
            // without resetting the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // imageUrl
        String imageUrl = this.imageUrl;

        // 0x5 means the listener changed or everything was invalidated. For example, flags of 0x2
        // from setImageUrl alone skip this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The stored URL goes to FrescoBindingAdapter.loadImage as it is, including when it is
            // null.
            FrescoBindingAdapter.loadImage(this.imageView, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so there are no field changes to report.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
