/*
 * Binds one owner evaluation by loading its thumbnailUrl into the avatar view. setEvaluateItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings
 * runs later from the data binding runtime. It takes and clears the bits under the lock and calls
 * loadImage when either bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class CarOwnerEvaluateItemBindingImpl extends CarOwnerEvaluateItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CarOwnerEvaluateItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarOwnerEvaluateItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the mapped array is the root container and slot 1 the avatar. The super
        // constructor stores them in the public fields, which is why the tags are then cleared
        // through those fields.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.avatarView.setTag(null);
        this.containerView.setTag(null);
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
    public void setEvaluateItem(com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel.ListBean EvaluateItem) {
        this.evaluateItem = EvaluateItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluateItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel.ListBean evaluateItem = this.evaluateItem;
        java.lang.String evaluateItemThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When no item is set, the URL stays null and is still passed to loadImage.
                if (evaluateItem != null) {
                    // read evaluateItem.thumbnailUrl
                    evaluateItemThumbnailUrl = evaluateItem.thumbnailUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.avatarView, evaluateItemThumbnailUrl);
        }
    }

    /**
     * The all-ones initializer runs after the super constructor returns. invalidateAll then
     * replaces it at the end of the constructor, so the first pass sees only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
