/*
 * Loads a LiveSelection's promotion banner into the item's image view. setModel stores the model
 * and sets bit 0x1, and invalidateAll sets 0x2; both request a rebind. executeBindings snapshots
 * and clears the bits and, if either was set, reads the URL from the model and passes it to
 * FrescoBindingAdapter.loadImage. The model is not observed, so changes inside it reach the view
 * only through another setModel or invalidateAll.
 */
package com.cylavik.nc.live.binding;

import android.view.View;

import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.live.modules.live.state.LiveSelection;
import com.cylavik.nc.live.network.model.LiveModel;

public class ResourceItemBindingImpl extends ResourceItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;

    public ResourceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: the root in slot 0 and the image view in slot
        // 1, both found by tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResourceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass, which the 0x3 mask in executeBindings picks up.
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
    public void setModel(LiveSelection model) {
        this.model = model;
        synchronized(this) {
            // 0x1 marks a new model. Setting the same model again still triggers a reload, because
            // no comparison is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        LiveSelection model = this.model;
        // model.promotion.bannerUrl
        java.lang.String modelPromotionBannerUrl1 = null;
        // model != null ? model.promotion : null
        LiveModel.Promotion modelPromotion1 = null;

        // A null model or a null promotion leaves the URL null, and loadImage is then called with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.promotion
                modelPromotion1 = model.promotion;
            }
            if (modelPromotion1 != null) {
                // read model.promotion.bannerUrl
                modelPromotionBannerUrl1 = modelPromotion1.activityBannerUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either a new model (0x1) or a full pass (0x2) reloads the image.
            FrescoBindingAdapter.loadImage(this.avatar, modelPromotionBannerUrl1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration is made, so this binding receives no field changes to handle.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
