/*
 * Binds one image-ad item to a root linear layout holding a single drawee image view. setItem
 * stores the item, marks bit 0x1 and requests a rebind. executeBindings then shows the root only
 * when an item exists and loads the item's image URL.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.AdImage;

public class ItemImageBinding extends AbstractItemModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRoot;
    private final SimpleDraweeView mImage;
    private long mDirtyFlags = -1L;

    public ItemImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The two-slot array has the root at 0 and the image at 1; there are no includes and no
        // views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (SimpleDraweeView) bindings[1];
        this.mImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; executeBindings tests 0x3, so it acts whether the
                // item changed or everything was invalidated.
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
            return false;
        }
    }

    @Override
    public void setItem(AdImage item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.adImage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        AdImage item = mItem;
        boolean itemNotNull = false;

        // With a null item, itemNotNull stays false and the URL stays null, so the root is hidden
        // and the image loader is called with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemNotNull = true;
            }
            if (item != null) {
                itemImageUrl = item.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mRoot, itemNotNull);
            // The trailing 2 is passed as is to the image-loading adapter together with the URL.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImageWithListener(this.mImage, itemImageUrl, 2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
