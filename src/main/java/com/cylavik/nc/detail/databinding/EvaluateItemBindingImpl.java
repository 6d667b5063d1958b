/*
 * Loads an evaluation item's thumbnail image from its ListBean. setItem stores the item, marks
 * dirty bit 0x1 and requests a rebind. executeBindings later reads item.thumbnailUrl and hands it
 * to FrescoBindingAdapter.loadImage on the thumbnail view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public class EvaluateItemBindingImpl extends EvaluateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts spacer = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means item changed and 0x2 means a full invalidation. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;


    public EvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and thumbnail, both found through the layout's binding tags, so no id
        // map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, spacer, sViewsWithIds));
    }

    private EvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.thumbnail.setTag(null);
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x2 alone falls inside the 0x3 mask and
                // rebinds the image.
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
    public void setItem(@Nullable NewCarOwnerEvaluateModel.ListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setItem call during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewCarOwnerEvaluateModel.ListBean item = this.item;
        java.lang.String itemThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and loadImage still receives that null.
                if (item != null) {
                        // read item.thumbnailUrl
                        itemThumbnailUrl = item.thumbnailUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                FrescoBindingAdapter.loadImage(this.thumbnail, itemThumbnailUrl);
        }
    }
}
