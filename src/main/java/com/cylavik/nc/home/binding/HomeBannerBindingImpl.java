/*
 * Updates the home banner views from the bound values using a bit mask of pending changes. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the mask under the object lock and touches only the views whose inputs
 * changed. The bits are 0x1 banner model, 0x2 visible, 0x4 link, 0x8 click handler and 0x10 image
 * address, and 0x20 marks the full refresh set by invalidateAll.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.wlk.modules.banner.model.BannerData;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

public class HomeBannerBindingImpl extends HomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 5, 6 and 7 of the bindings array to the views with these ids; the other slots
     * of the 8 come from binding tags on the views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(HomeResources.ViewIds.iv_bg, 5);
        sViewsWithIds.put(HomeResources.ViewIds.ll_banner, 6);
        sViewsWithIds.put(HomeResources.ViewIds.home_banner, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView bgImage;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public HomeBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 5 becomes bannerImage1, slots 3 and 4 the second and third
        // images, 6 the banner row and 2 the dots row.
        super(bindingComponent, root, 0, (HomePageBanner) bindings[7], (SimpleDraweeView) bindings[5], (SimpleDraweeView) bindings[3], (SimpleDraweeView) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[2]);
        // Clears the tags that were used to locate these views; setRootTag then stores this
        // binding on the root view.
        this.bannerImage2.setTag(null);
        this.bannerImage3.setTag(null);
        this.dotsLayer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (SimpleDraweeView) bindings[1];
        this.bgImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it, because the single 0x20 bit already
            // matches every test in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBannerModel(@Nullable BannerData bannerModel) {
        // Only the mask update is locked, and executeBindings reads the field only after it has
        // taken the mask.
        this.bannerModel = bannerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.bannerModel);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.visible);
        super.requestRebind();
    }

    @Override
    public void setLink(@Nullable String link) {
        this.link = link;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeBR.link);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(HomeBR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after setVisible(false) alone the mask is 0x2, so only the 0x22 tests pass; the
        // dots row becomes GONE and no image is reloaded.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerData bannerModel = this.bannerModel;
        boolean visible = this.visible;
        String link = this.link;
        View.OnClickListener clickHandler = this.clickHandler;
        String imageUrl = this.imageUrl;
        java.lang.String brandPropagateImg = null;
        int visibleViewVisibleViewGone = 0;

        // Runs on a new model or on a full refresh; a null model leaves the address null, and that
        // null is still passed to loadImage for the background.
        if ((dirtyFlags & 0x21L) != 0) {
            if (bannerModel != null) {
                // read bannerModel.brandPropagateImg
                brandPropagateImg = bannerModel.getBrandPropagateImg();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // GONE rather than INVISIBLE, so a hidden dots row takes no space.
            visibleViewVisibleViewGone = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.dotsLayer.setVisibility(visibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The second image shows imageUrl, while the third image below is loaded from link.
            FrescoBindingAdapter.loadImage(this.bannerImage2, imageUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both images share the one handler, and a null handler removes their listeners.
            this.bannerImage2.setOnClickListener(clickHandler);
            this.bannerImage3.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            FrescoBindingAdapter.loadImage(this.bannerImage3, link);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            FrescoBindingAdapter.loadImage(this.bgImage, brandPropagateImg);
        }
    }
}
