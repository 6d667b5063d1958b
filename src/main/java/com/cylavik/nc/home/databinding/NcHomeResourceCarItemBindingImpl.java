package com.cylavik.nc.home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.core.network.model.FeedItemModel.ResourceCar;
import com.cylavik.nc.home.BR;

/**
 * Shows a ResourceCar.
 */
public class NcHomeResourceCarItemBindingImpl extends NcHomeResourceCarItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeResourceCarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcHomeResourceCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.resourceCar == variableId) {
            setResourceCar((ResourceCar) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResourceCar(ResourceCar resourceCar) {
        this.mResourceCar = resourceCar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourceCar);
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
        ResourceCar resourceCar = mResourceCar;
        if (dirtyFlags != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, resourceCar == null ? null : resourceCar.img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, resourceCar == null ? null : resourceCar.title);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.priceView, resourceCar == null ? null : resourceCar.price);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
