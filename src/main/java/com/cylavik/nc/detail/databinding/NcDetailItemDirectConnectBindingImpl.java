package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_item_direct_connect to its views.
 */
public class NcDetailItemDirectConnectBindingImpl extends NcDetailItemDirectConnectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend_tag, 3);
        sViewsWithIds.put(R.id.tv_tip_content, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView salerPhoto;
    @NonNull
    private final android.widget.TextView salerName;
    @NonNull
    private final android.widget.TextView contactButton;

    public NcDetailItemDirectConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcDetailItemDirectConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salerPhoto = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.salerName = (android.widget.TextView) bindings[2];
        this.contactButton = (android.widget.TextView) bindings[5];
        this.salerPhoto.setTag(null);
        this.salerName.setTag(null);
        this.contactButton.setTag(null);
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
        if (BR.sellerInfo == variableId) {
            setSellerInfo((com.cylavik.nc.core.base.DirectConnectModel.SellerInfo) variable);
        }
        else if (BR.contactClickListener == variableId) {
            setContactClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.photoClickListener == variableId) {
            setPhotoClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setSellerInfo(@Nullable com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo) {
        this.mSellerInfo = sellerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }

    @Override
    public void setContactClickListener(@Nullable android.view.View.OnClickListener contactClickListener) {
        this.mContactClickListener = contactClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactClickListener);
        super.requestRebind();
    }

    @Override
    public void setPhotoClickListener(@Nullable android.view.View.OnClickListener photoClickListener) {
        this.mPhotoClickListener = photoClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoClickListener);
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
        com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo = mSellerInfo;
        android.view.View.OnClickListener contactClickListener = mContactClickListener;
        android.view.View.OnClickListener photoClickListener = mPhotoClickListener;
        if (dirtyFlags != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(salerPhoto, sellerInfo == null ? null : sellerInfo.salerPhoto);
            salerPhoto.setOnClickListener(photoClickListener);
            salerName.setText(sellerInfo == null ? null : sellerInfo.salerName);
            boolean hasTag = sellerInfo != null && !android.text.TextUtils.isEmpty(sellerInfo.recommendTagText);
            recommendTagText.setText(hasTag ? sellerInfo.recommendTagText : null);
            recommendTagText.setVisibility(hasTag ? android.view.View.VISIBLE : android.view.View.GONE);
            contactButton.setOnClickListener(contactClickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
