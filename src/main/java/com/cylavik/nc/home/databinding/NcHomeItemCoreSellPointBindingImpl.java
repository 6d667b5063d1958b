/*
 * Shows one image from an ItemPointModel inside a frame layout. setItem stores the model, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings takes the bits under the lock and passes item.imgUrl to the image adapter.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;

public class NcHomeItemCoreSellPointBindingImpl extends NcHomeItemCoreSellPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public NcHomeItemCoreSellPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the frame root at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcHomeItemCoreSellPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is inside the single mask 0x3, so it alone rebinds the
                // image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; every other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.home.agent.coresellpoint.model.CoreItemModel.ItemPointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.nc.home.agent.coresellpoint.model.CoreItemModel.ItemPointModel Item) {
        // The model is stored before the bit is set, so the pass that clears 0x1 reads this model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a setter that runs after this
        // point raises new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.agent.coresellpoint.model.CoreItemModel.ItemPointModel item = mItem;
        java.lang.String itemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves imgUrl null, and null is what the image adapter then
                // receives.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, itemImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
