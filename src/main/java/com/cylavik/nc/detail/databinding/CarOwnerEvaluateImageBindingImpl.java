/*
 * Binds one review thumbnail. setListBean stores the item and sets bit 0x1, invalidateAll sets bit
 * 0x2, and each pass under mask 0x3 hands the item's thumbnailUrl to FrescoBindingAdapter. Either
 * bit leads to the same single load call. A new item or a full invalidate therefore always asks
 * the loader again.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;

public class CarOwnerEvaluateImageBindingImpl extends CarOwnerEvaluateImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. Both views come from tags, in slots 0 and 1.
        sViewsWithIds = null;
    }

    public CarOwnerEvaluateImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame container at 0 and the thumbnail at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarOwnerEvaluateImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.thumbnail.setTag(null);
        this.thumbnailContainer.setTag(null);
        setRootTag(root);
        // Sets the all bit so that the first pass loads the URL, or null if no item has been set
        // yet.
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
    public void setListBean(CarOwnerEvaluateModel.ListBean listBean) {
        this.listBean = listBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so a changed thumbnailUrl shows only after setListBean or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
        // mid-pass schedules a fresh pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listBeanThumbnailUrl = null;
        CarOwnerEvaluateModel.ListBean listBean = this.listBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the URL stays null and is still passed to the loader below.
            if (listBean != null) {
                // read listBean.thumbnailUrl
                listBeanThumbnailUrl = listBean.thumbnailUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FrescoBindingAdapter.loadImage(this.thumbnail, listBeanThumbnailUrl);
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
