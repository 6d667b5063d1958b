/*
 * Binds one BannerItem to the banner view. The constructor maps the inflated views into a
 * three-slot array, passes the image and shadow views to the base class and schedules a first full
 * bind. setModel marks the model dirty and asks for a rebind, and executeBindings later hands the
 * item's image to Fresco.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.ShadowLayout;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.banner.model.BannerData.BannerItem;

public class BannerShadowImplBinding extends BannerShadowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shadow layout has no binding tag, so it is found by id and placed at slot 2; slot 0
        // is the root and slot 1 the image view.
        sViewsWithIds.put(R.id.shadow_layout, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a changed model and 0x2 a full rebind; starting at -1 sets every bit until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public BannerShadowImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerShadowImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1],
                (ShadowLayout) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(BannerItem model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setModel arriving during binding
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        final BannerItem model = this.model;
        String img = null;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so the image
        // loads even with no model, receiving null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                img = model.getImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FrescoBindingAdapter.loadImage(this.imageView, img);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
