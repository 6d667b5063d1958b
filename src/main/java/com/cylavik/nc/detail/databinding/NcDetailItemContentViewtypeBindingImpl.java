package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_item_content_viewtype to its views. Dirty bits: 0x1 listItem, 0x2 carHighLight, 0x4 full rebind.
 */
public class NcDetailItemContentViewtypeBindingImpl extends NcDetailItemContentViewtypeBinding {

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
    private final android.widget.TextView contentText;

    public NcDetailItemContentViewtypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcDetailItemContentViewtypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.listItem == variableId) {
            setListItem((com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean) variable);
            return true;
        }
        if (BR.carHighLight == variableId) {
            setCarHighLight((com.cylavik.nc.detail.network.model.CarHighLightModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListItem(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setCarHighLight(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel carHighLight) {
        this.mCarHighLight = carHighLight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carHighLight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean listItem = mListItem;
        com.cylavik.nc.detail.network.model.CarHighLightModel carHighLight = mCarHighLight;
        if (dirtyFlags != 0) {
            this.contentText.setText(listItem == null ? null : listItem.content);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
