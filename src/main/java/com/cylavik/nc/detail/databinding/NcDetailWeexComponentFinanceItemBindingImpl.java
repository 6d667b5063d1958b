package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FinanceStageItemBean;

/**
 * Binds a finance-stage item's advantage picture and text. Dirty bits: 0x1 financeItem, 0x2 full
 * rebind.
 */
public class NcDetailWeexComponentFinanceItemBindingImpl extends NcDetailWeexComponentFinanceItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NcDetailWeexComponentFinanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcDetailWeexComponentFinanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.advantageText.setTag(null);
        this.configDesc.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.financeItem == variableId) {
            setFinanceItem((FinanceStageItemBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFinanceItem(@Nullable FinanceStageItemBean financeItem) {
        this.financeItem = financeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.financeItem);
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
        FinanceStageItemBean financeItem = this.financeItem;
        if ((dirtyFlags & 0x3L) != 0) {
            FrescoBindingAdapter.loadImage(this.image, financeItem == null ? null : financeItem.advantagePic);
            TextViewBindingAdapter.setText(this.advantageText, financeItem == null ? null : financeItem.advantage);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
