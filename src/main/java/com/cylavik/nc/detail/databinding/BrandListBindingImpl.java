/*
 * Binds one BrandListBean to a FrameLayout root that holds a SimpleDraweeView, sending the brand's
 * URL and image ratio to the image view through FrescoBindingAdapter. setBrand stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flag word under the instance lock and writes the view when either bit
 * is set. Callers and the binding pass share the flag word, so every read and write of it happens
 * inside synchronized(this).
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;

public class BrandListBindingImpl extends NcDetailBrandItemImgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.FrameLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public BrandListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots, and the private constructor casts slot 0 to the root and slot 1
        // to the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BrandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the rebind-all bit, so the first pass writes
        // the image view even if setBrand is never called.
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
        }
        return false;
    }

    @Override
    public void setBrand(com.cylavik.nc.detail.network.model.BrandListBean Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandUrl = null;
        float brandImg_ratio = 0f;
        com.cylavik.nc.detail.network.model.BrandListBean brand = mBrand;

        // 0x3 covers the brand bit and the rebind-all bit, so after only setBrand the flags are
        // 0x1 and 0x1 & 0x3 = 1, which reads the bean. With a null brand the URL stays null and
        // the ratio 0f, and both defaults are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brand != null) {
                    // read brand.url
                    brandUrl = brand.getUrl();
                    // read brand.img_ratio
                    brandImg_ratio = brand.getImg_ratio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.adapter.FrescoBindingAdapter.setAspectRatio(this.mboundView1, brandImg_ratio);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.mboundView1, brandUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 brand, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
