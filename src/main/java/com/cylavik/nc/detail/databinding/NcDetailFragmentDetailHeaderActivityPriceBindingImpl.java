package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_fragment_detail_header_activity_price to its views. Dirty bits: 0x1 activityPriceInfo, 0x2 full rebind.
 */
public class NcDetailFragmentDetailHeaderActivityPriceBindingImpl extends NcDetailFragmentDetailHeaderActivityPriceBinding {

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

    public NcDetailFragmentDetailHeaderActivityPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcDetailFragmentDetailHeaderActivityPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.llPriceContainer.setTag(null);
        this.tvTimeTip.setTag(null);
        this.tvRemainingTime.setTag(null);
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
        if (BR.activityPriceInfo == variableId) {
            setActivityPriceInfo((com.cylavik.nc.detail.network.model.HeaderTextModel.ActivityPriceInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivityPriceInfo(@Nullable com.cylavik.nc.detail.network.model.HeaderTextModel.ActivityPriceInfo activityPriceInfo) {
        this.mActivityPriceInfo = activityPriceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityPriceInfo);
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
        com.cylavik.nc.detail.network.model.HeaderTextModel.ActivityPriceInfo activityPriceInfo = mActivityPriceInfo;
        if (dirtyFlags != 0) {
            this.descText.setText(activityPriceInfo == null ? null : activityPriceInfo.priceDesc);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
