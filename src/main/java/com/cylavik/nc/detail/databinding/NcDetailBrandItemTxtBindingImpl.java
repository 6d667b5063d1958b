package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_brand_item_txt to its views.
 */
public class NcDetailBrandItemTxtBindingImpl extends NcDetailBrandItemTxtBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView ourTitle;
    @NonNull
    private final android.widget.TextView ourContent;
    @NonNull
    private final android.widget.TextView otherTitle;
    @NonNull
    private final android.widget.TextView otherContent;

    public NcDetailBrandItemTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcDetailBrandItemTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ourTitle = (android.widget.TextView) bindings[1];
        this.ourContent = (android.widget.TextView) bindings[2];
        this.otherTitle = (android.widget.TextView) bindings[3];
        this.otherContent = (android.widget.TextView) bindings[4];
        this.ourTitle.setTag(null);
        this.ourContent.setTag(null);
        this.otherTitle.setTag(null);
        this.otherContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.brand == variableId) {
            setBrand((com.cylavik.nc.detail.network.model.BrandListBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBrand(@Nullable com.cylavik.nc.detail.network.model.BrandListBean brand) {
        this.mBrand = brand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.BrandListBean brand = mBrand;
        if (dirtyFlags != 0) {
            ourTitle.setText(brand == null ? null : brand.getOurTitle());
            ourContent.setText(brand == null ? null : brand.getOurContent());
            otherTitle.setText(brand == null ? null : brand.getOtherTitle());
            otherContent.setText(brand == null ? null : brand.getOtherContent());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
