/*
 * Shows a car-owner evaluation item's thumbnail. setItem stores the item and schedules a rebind,
 * and executeBindings loads the item's thumbnailUrl into the SimpleDraweeView through the core
 * image adapter. Bit 0x1 marks a new item and bit 0x2 a full refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;

public class NcDetailItemHeaderAllDetailPicBindingImpl extends NcDetailItemHeaderAllDetailPicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public NcDetailItemHeaderAllDetailPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the container root at 0 and the thumbnail at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailItemHeaderAllDetailPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. The casts follow the base constructor's order, with the thumbnail
        // before the container.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Tags served only to find the views during mapping and are cleared for other use.
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough for a full pass, since the only mask tested, 0x3, includes it.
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
        // Unknown ids return false; a wrong type for BR.item fails the cast.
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
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running mid-bind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarOwnerEvaluateModel.ListBean item = this.item;
        String itemThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the URL null, and that null is still passed to the adapter.
                if (item != null) {
                    itemThumbnailUrl = item.thumbnailUrl;
                }
        }

        // Same mask as above, so the adapter always sees the URL just read.
        if ((dirtyFlags & 0x3L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.thumbnail, itemThumbnailUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
