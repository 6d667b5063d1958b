package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

/**
 * Binds a content item's html text to the title and its top text to the value. Dirty bits: 0x1
 * contentItem, 0x2 full rebind.
 */
public class NcDetailItemFullPriceLeftBindingImpl extends NcDetailItemFullPriceLeftBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_line, 3);
    }

    @NonNull
    private final View mboundView0;

    public NcDetailItemFullPriceLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcDetailItemFullPriceLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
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
        if (BR.contentItem == variableId) {
            setContentItem((FinanceDetailModel.ContentItemBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContentItem(@Nullable FinanceDetailModel.ContentItemBean contentItem) {
        this.contentItem = contentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentItem);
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
        FinanceDetailModel.ContentItemBean contentItem = this.contentItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setHtmlText(this.titleView, contentItem == null ? null : contentItem.mHtmlText);
            TextViewBindingAdapter.setText(this.valueView, contentItem == null ? null : contentItem.mTopText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
