/*
 * Binds a banner item to an image with an aspect ratio, and puts the click listener on the
 * enclosing frame. setBanner and setClickListener store their value, set bit 0x1 or 0x2 under the
 * lock and request a rebind. executeBindings updates the image for 0x1 and the frame's listener
 * for 0x2, and 0x4 covers both. No callback object is used: the listener itself is attached, so
 * replacing it needs a rebind.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;

public class NcHomeItemPageBigBannerBindingImpl extends NcHomeItemPageBigBannerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView1;

    public NcHomeItemPageBigBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the frame and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcHomeItemPageBigBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind, 0x1 a new banner and 0x2 a new listener.
                mDirtyFlags = 0x4L;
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
        // BR.data goes to setBanner and BR.onClickListener to setClickListener. Any other id
        // returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setBanner((com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BannerListBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BannerListBean Banner) {
        this.mBannerItem = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Here bit 0x2 does make executeBindings reattach the listener to the frame.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BannerListBean bannerItem = mBannerItem;
        boolean bannerItemBannerRatioPositive = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        float bannerItemBannerRatio = 0;
        java.lang.String bannerItemImage = null;
        float bannerItemAspectRatio = 0f;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the image URI null and the ratio at 0.
                if (bannerItem != null) {
                    // read bannerItem.bannerRatio
                    bannerItemBannerRatio = bannerItem.bannerRatio;
                    // read bannerItem.image
                    bannerItemImage = bannerItem.image;
                }


                // read bannerItem.bannerRatio > 0.0f
                bannerItemBannerRatioPositive = (bannerItemBannerRatio > 0.0f);
            if((dirtyFlags & 0x5L) != 0) {
                if(bannerItemBannerRatioPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // 0x10 and 0x8 are set only on the local copy, recording whether the ratio
                        // was positive.
                        dirtyFlags |= 0x8L;
                }
            }


                // read bannerItem.bannerRatio > 0.0f ? bannerItem.bannerRatio : 0.0f
                bannerItemAspectRatio = ((bannerItemBannerRatioPositive) ? (bannerItemBannerRatio) : (0.0f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, bannerItemImage);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.image, bannerItemAspectRatio);
        }
        // 0x6 matches a changed listener or a full rebind. A null listener is set as well,
        // replacing any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
