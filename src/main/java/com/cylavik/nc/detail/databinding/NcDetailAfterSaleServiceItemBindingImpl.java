/*
 * Binds one after-sale service item. A FrameLayout container gets a left margin from the item's
 * position and a right margin from the list's item count, and an icon is loaded from the model's
 * iconUrl. Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object lock and pushes only the
 * affected values to the views. Bit 0x8 stands for a full refresh and is part of every mask
 * tested, so invalidateAll, which the constructor calls, updates all three targets.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailAfterSaleServiceItemBindingImpl extends NcDetailAfterSaleServiceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView iconView;

    public NcDetailAfterSaleServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root, with slot 0 the container and slot 1
        // the icon; there are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailAfterSaleServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.iconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced, not ORed, by the full-refresh bit. Because 0x8
                // lies inside the masks 0x9, 0xc and 0xa, the next pass rewrites both margins and
                // the image.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id this layout does not declare. The Integer casts unbox
        // into the int setters, so a null itemCount or itemPosition throws NullPointerException
        // here.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel) variable);
        }
        else if (BR.itemCount == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit, so the next pass reloads the icon and leaves the margins
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItemCount(int ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemCount);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field inside one lock means a setter that runs during this
            // pass sets a bit that the next pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel model = this.mModel;
        int itemCount = this.mItemCount;
        int itemPosition = this.mItemPosition;
        java.lang.String modelIconUrl = null;

        // 0x9 is the model bit plus the full-refresh bit. With a null model, modelIconUrl stays
        // null and that null is still passed to the image adapter.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.iconUrl
                    modelIconUrl = model.iconUrl;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers an itemPosition change or a full refresh. The raw position, for example 0
            // for the first item, is what setLeftMargin receives.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLeftMargin(this.container, itemPosition);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers an itemCount change or a full refresh, so the right margin is rewritten
            // when the count changes even if the position did not.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setRightMargin(this.container, itemCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, modelIconUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemCount
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
