/*
 * Binds one highlight item to a FrameLayout root holding a SimpleDraweeView, loading the item's
 * content string as the image source. Setting the item or invalidating sets a dirty bit and
 * requests a rebind. The data binding runtime later calls executeBindings, which takes and clears
 * the bits under the lock and pushes the value into the view. Bit 0x1 marks a new item and 0x2 a
 * full invalidation, and either one reloads the image.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class CarHighLightItemBindingImpl extends CarHighLightItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout rootLayout;
    private final com.facebook.drawee.view.SimpleDraweeView imageView;

    public CarHighLightItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a two-slot array: slot 0 is the root
        // FrameLayout and slot 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarHighLightItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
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
    public void setHighLightItem(com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean HighLightItem) {
        this.highLightItem = HighLightItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean highLightItem = this.highLightItem;
        java.lang.String highLightItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item set, the source stays null and is still passed to loadImage rather
                // than skipping the call.
                if (highLightItem != null) {
                    // read highLightItem.content
                    highLightItemContent = highLightItem.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageView, highLightItemContent);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
