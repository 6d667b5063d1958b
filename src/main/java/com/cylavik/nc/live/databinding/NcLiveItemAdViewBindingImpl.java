/*
 * Binds a single ad item: a list-item model comes in through setItem, and executeBindings passes
 * the model's promotion banner URL to the image adapter of the SimpleDraweeView. The model is a
 * plain object, not an observable, so the image changes only when setItem is called again or
 * everything is invalidated.
 */
package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.live.BR;

public class NcLiveItemAdViewBindingImpl extends NcLiveItemAdViewBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Both are null because the two views are found only by their binding tags, so mapBindings
        // needs no id map.
        sViewIds = null;
    }
    // views
    private final android.widget.FrameLayout mContainer;

    public NcLiveItemAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }
    private NcLiveItemAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below never has an event to act on and
        // always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mImage.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside the 0x3 mask used by executeBindings, so it forces the
                // banner to be bound again.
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
                setItem((com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so each setItem call rewrites the banner,
            // even when the same model is passed again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPromotionActivityBannerUrl = null;
        com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel item = this.mItem;
        com.cylavik.nc.live.network.model.LiveModel.Promotion itemPromotionActivityBannerUrl1 = null;

        // Each step checks for null: a null item or an item whose promotion is null gives a null
        // URL, and that null is still handed to setImageUri below.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item != null ? item.promotion : null
                    itemPromotionActivityBannerUrl1 = (item) != (null) ? (item.promotion) : (null);


                    // read (item != null ? item.promotion : null) != null ? (item != null ? item.promotion : null).activityBannerUrl : null
                    itemPromotionActivityBannerUrl = ((itemPromotionActivityBannerUrl1) != (null)) ? (itemPromotionActivityBannerUrl1.activityBannerUrl) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mImage, itemPromotionActivityBannerUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    */
}
