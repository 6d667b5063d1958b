/*
 * Shows one image from an ImageModel and makes its container clickable, with a bottom-line include
 * driven as a child. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears them, passes the ratio and URL to FrescoBindingAdapter when the model bits
 * match, and sets the container's click listener when the listener bits match. It finally executes
 * the child.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.ImageModel;

public class ImageModuleBindingImpl extends ImageModuleBinding {

    /**
     * Three slots. The root at index 0 is the clickable container and includes the bottom line
     * into slot 2; the image is the tagged view in slot 1, so no id lookup table is needed.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;

    private final NcDetailMergeModuleBottomLineBinding mboundView2;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        includes.setIncludes(
            0,
            new String[] {"nc_detail_merge_module_bottom_line"},
            new int[] {2},
            new int[] {DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
    }

    public ImageModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private ImageModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1], (LinearLayout) bindings[0]);
        // init views
        image.setTag(null);
        clickableContainer.setTag(null);

        mboundView2 = (NcDetailMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(mboundView2);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In mDirtyFlags, 0x1 is the click listener, 0x2 the image model and 0x4 a full
            // invalidation. 0x4 lies in both masks, so the image and the listener are both
            // re-applied.
            mDirtyFlags = 4;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setImageModel(ImageModel imageModel) {
        this.imageModel = imageModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ImageModel imageModel = this.imageModel;
        // With a null model these defaults are used: ratio 0 and a null URL are still passed to
        // the adapter.
        float imageModelImgRatioImageModel = 0;
        String imageModelImgUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {

                    if (imageModel != null) {
                        // read imageModel.img_ratio
                        imageModelImgRatioImageModel = imageModel.img_ratio;
                        // read imageModel.img_url
                        imageModelImgUrl = imageModel.img_url;
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 fires on a new model or a full invalidation; a listener change alone (0x1)
            // skips the image reload.
            FrescoBindingAdapter.setAspectRatio(this.image, imageModelImgRatioImageModel);
            FrescoBindingAdapter.loadImage(this.image, imageModelImgUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.clickableContainer.setOnClickListener(clickListener);
        }
        // The child runs on every pass, independent of this binding's bits.
        executeBindingsOn(this.mboundView2);
    }
}
