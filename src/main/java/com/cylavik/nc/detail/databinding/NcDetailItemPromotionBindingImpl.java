package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_item_promotion to its views. Dirty bits: 0x1 promotionListBean, 0x2 full rebind.
 */
public class NcDetailItemPromotionBindingImpl extends NcDetailItemPromotionBinding {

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

    public NcDetailItemPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcDetailItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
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
        if (BR.promotionListBean == variableId) {
            setPromotionListBean((com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPromotionListBean(@Nullable com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean promotionListBean) {
        this.mPromotionListBean = promotionListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotionListBean);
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
        com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean promotionListBean = mPromotionListBean;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
