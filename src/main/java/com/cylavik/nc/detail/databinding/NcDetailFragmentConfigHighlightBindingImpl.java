package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_fragment_config_highlight to its views. Dirty bits: 0x1 showHighlight, 0x2 highlightModel, 0x4 clickHandler, 0x8 full rebind.
 */
public class NcDetailFragmentConfigHighlightBindingImpl extends NcDetailFragmentConfigHighlightBinding {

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
    private final android.widget.TextView titleText;

    public NcDetailFragmentConfigHighlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcDetailFragmentConfigHighlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.ivBanner.setTag(null);
        this.llHighlightContainer.setTag(null);
        this.rvHighlightTop.setTag(null);
        this.rvHighlightBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.showHighlight == variableId) {
            setShowHighlight((Boolean) variable);
            return true;
        }
        if (BR.highlightModel == variableId) {
            setHighlightModel((com.cylavik.nc.detail.network.model.ConfigHighLightModel) variable);
            return true;
        }
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShowHighlight(@Nullable boolean showHighlight) {
        this.mShowHighlight = showHighlight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showHighlight);
        super.requestRebind();
    }

    @Override
    public void setHighlightModel(@Nullable com.cylavik.nc.detail.network.model.ConfigHighLightModel highlightModel) {
        this.mHighlightModel = highlightModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlightModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        boolean showHighlight = mShowHighlight;
        com.cylavik.nc.detail.network.model.ConfigHighLightModel highlightModel = mHighlightModel;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        if (dirtyFlags != 0) {
            this.titleText.setText(highlightModel == null || highlightModel.header == null ? null : highlightModel.header.title);
            this.llHighlightContainer.setVisibility(showHighlight ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llHighlightContainer.setOnClickListener(clickHandler);
            this.ivBanner.setOnClickListener(clickHandler);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
