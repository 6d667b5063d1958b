package com.cylavik.nc.home.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleListModel;

/**
 * Shows title, price and subtitle of a SaleListModel; the card takes the click.
 */
public class NcHomeLayoutSaleListInfoBindingImpl extends NcHomeLayoutSaleListInfoBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeLayoutSaleListInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcHomeLayoutSaleListInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setSaleListModel((SaleListModel) variable);
            return true;
        } else if (BR.clickHandler == variableId) {
            setClickHandler((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSaleListModel(SaleListModel saleListModel) {
        this.mSaleListModel = saleListModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        SaleListModel saleListModel = mSaleListModel;
        OnClickListener clickHandler = mClickHandler;
        if (dirtyFlags != 0) {
            this.containerLayout.setOnClickListener(clickHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, saleListModel == null ? null : saleListModel.title);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.priceView, saleListModel == null ? null : saleListModel.content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, saleListModel == null ? null : saleListModel.linkText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
