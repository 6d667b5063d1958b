/*
 * Binds an image URL, a label, a click listener and a target value onto a LinearLayout holding a
 * SimpleDraweeView and a TextView. Dirty bits 1, 2, 4 and 8 stand for label, image URL, listener
 * and target, and bit 16 for a full invalidation. executeBindings pairs each property bit with 16,
 * so the masks 17, 18, 20 and 24 each update one part.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.binding.LinearLayoutBindingAdapter;

public class ImageTextBinding extends ImageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mLabelView;
    private long mDirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, 1 the label view and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (LinearLayout) bindings[0]);
        this.mImageView.setTag(null);
        this.mContainer.setTag(null);
        this.mLabelView = (TextView) bindings[1];
        this.mLabelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in all four masks, so after invalidateAll the image is loaded, target goes
            // to the container's background-colour adapter, the listener is attached and the label
            // is set.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.mLabel;
        String imageUrl = this.mImageUrl;
        View.OnClickListener clickListener = this.mClickListener;
        String target = this.mTarget;
        long labelFlags = 17L & dirtyFlags;
        long clickFlags = dirtyFlags & 20L;
        long targetFlags = dirtyFlags & 24L;
        // Example: dirtyFlags 2 reloads only the image, since 2 & 18 is non-zero while 2 & 17, 2 &
        // 20 and 2 & 24 are all zero.
        if ((18L & dirtyFlags) != 0L) {
            FrescoBindingAdapter.loadImage(this.mImageView, imageUrl);
        }

        if (targetFlags != 0L) {
            LinearLayoutBindingAdapter.setBackgroundColor(this.mContainer, target);
        }

        if (clickFlags != 0L) {
            this.mContainer.setOnClickListener(clickListener);
        }

        if (labelFlags != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
