package com.cylavik.nc.bizcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.BR;
import com.cylavik.nc.bizcore.R;

/**
 * Applies the variables of NcBizcoreIbFloatViewBinding to its views when they change.
 */
public class NcBizcoreIbFloatViewBindingImpl extends NcBizcoreIbFloatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NcBizcoreIbFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcBizcoreIbFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.avatarContainer.setTag(null);
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.closeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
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
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.core.network.ibfloatview.IBFloatModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.visible == variableId) {
            setVisible(ViewDataBinding.safeUnbox((Boolean) variable));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable com.cylavik.nc.core.network.ibfloatview.IBFloatModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.ibfloatview.IBFloatModel model = mModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean visible = mVisible;
        this.mboundView0.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.avatarContainer.setOnClickListener(clickListener);
        this.contentLayout.setOnClickListener(clickListener);
        this.closeImage.setOnClickListener(clickListener);
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.icon, model == null ? null : model.avatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, model == null ? null : model.title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, model == null ? null : model.label);
    }

    private long mDirtyFlags = -1L;
}
