/*
 * Shows a single ad image. setListAd stores the ad and marks bit 0x1, invalidateAll marks bit 0x2,
 * and on either bit executeBindings shows the root only when an ad is present and loads the ad's
 * imageUrl into the image view.
 */
package com.cylavik.nc.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NcCoreItemListAdBindingImpl extends NcCoreItemListAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public NcCoreItemListAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout in slot 0 and the image view in slot 1; there are no includes
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcCoreItemListAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so a change inside a ListAd object shows only after setListAd is
        // called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listAd is handled; any other id returns false.
        if (com.cylavik.nc.core.BR.listAd == variableId) {
            setListAd((com.cylavik.nc.core.network.model.ListAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListAd(@Nullable com.cylavik.nc.core.network.model.ListAd ListAd) {
        this.mListAd = ListAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.listAd);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setListAd arriving during
        // the pass triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ListAdImageUrl = null;
        boolean ListAdIsNotNull = false;
        com.cylavik.nc.core.network.model.ListAd ListAd = mListAd;

        if ((dirtyFlags & 0x3L) != 0) {


                // read ListAd != null
                ListAdIsNotNull = (ListAd) != (null);

                if (ListAd != null) {
                    // read ListAd.imageUrl
                    ListAdImageUrl = ListAd.imageUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.mboundView0, ListAdIsNotNull);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, ListAdImageUrl, 2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ListAd
        flag 1 (0x2L): null
    flag mapping end*/
}
