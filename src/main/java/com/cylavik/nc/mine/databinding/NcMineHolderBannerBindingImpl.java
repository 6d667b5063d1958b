/*
 * Binds an image URL and a click listener to a banner image inside a FrameLayout. Each setter sets
 * its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then
 * applies the listener and the image URI in separate blocks, so each one is refreshed only when
 * it, or a full invalidation, changed.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.BR;

public class NcMineHolderBannerBindingImpl extends NcMineHolderBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;

    public NcMineHolderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcMineHolderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.bannerImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidation; 0x1 marks the URL and 0x2 the listener.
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
        boolean variableSet = true;
        // BR.bannerUrl and BR.clickListener are the only ids accepted; any other id returns false.
        if (BR.bannerUrl == variableId) {
            setBannerUrl((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerUrl(String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        java.lang.String bannerUrl = mBannerUrl;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 combines the listener bit and full invalidation, so a new URL alone does not re-set
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bannerImage.setOnClickListener(clickListener);
        }
        // 0x5 combines the URL bit and full invalidation; the URL, including null, is passed to
        // the image adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.bannerImage, bannerUrl);
        }
    }
}
