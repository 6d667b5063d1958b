/*
 * Binds a CarOwnerEvaluateModel.ListBean to a two-view layout whose only data-driven view is the
 * thumbnail image. setItem stores the bean, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the flags under the
 * lock, and if either bit is present passes the item's thumbnailUrl, or null when no item is set,
 * to the image adapter.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;

public class NcDetailEvaluateItemPicViewtypeBindingImpl extends NcDetailEvaluateItemPicViewtypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through their binding tags, so no id map is needed.
        sViewsWithIds = null;
    }

    public NcDetailEvaluateItemPicViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the container at index 0 and the thumbnail at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailEvaluateItemPicViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh also rebinds the thumbnail.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CarOwnerEvaluateModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CarOwnerEvaluateModel.ListBean Item) {
        this.mItem = Item;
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
        // Copying and clearing in one locked step means a setItem call during binding schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel.ListBean item = mItem;
        String itemThumbnailUrl1 = null;

        // Mask 0x3 covers both a new item and a full refresh; a null item leaves the URL null,
        // which is still handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.thumbnailUrl
                itemThumbnailUrl1 = item.thumbnailUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.thumbnail, itemThumbnailUrl1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
