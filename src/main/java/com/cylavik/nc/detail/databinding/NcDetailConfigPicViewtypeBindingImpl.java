/*
 * Shows one image: the content string of a BasicInfoBean is passed to setImageUri on a
 * SimpleDraweeView inside a FrameLayout. setBasicInfo and invalidateAll record dirty bits and
 * request a rebind, and executeBindings snapshots and clears the bits under the lock, then updates
 * the image when either bit is set. No emptiness test is made here, so a null or empty content
 * goes straight to setImageUri.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailConfigPicViewtypeBindingImpl extends NcDetailConfigPicViewtypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView photo;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public NcDetailConfigPicViewtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcDetailConfigPicViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.photo = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.photo.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.basicInfo == variableId) {
            setBasicInfo((com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBasicInfo(@Nullable com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean BasicInfo) {
        this.basicInfo = BasicInfo;
        synchronized (this) {
            // ORing keeps a pending full refresh: for example, 0x2 becomes 0x3, and the next pass
            // still binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basicInfo);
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
            // Zeroing while the lock is held lets a setter that runs during the view update set a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoContent = null;
        com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo = this.basicInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves basicInfoContent null, and that null is what setImageUri
            // receives.
            if (basicInfo != null) {
                // read basicInfo.content
                basicInfoContent = basicInfo.content;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.photo, basicInfoContent);
        }
    }
}
