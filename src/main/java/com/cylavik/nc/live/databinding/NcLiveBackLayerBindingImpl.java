package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

/**
 * Applies the variables of NcLiveBackLayerBinding to its views when they change.
 */
public class NcLiveBackLayerBindingImpl extends NcLiveBackLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcLiveBackLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcLiveBackLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.errorView.setTag(null);
        this.retryButton.setTag(null);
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
        if (BR.isLoading == variableId) {
            setIsLoading(ViewDataBinding.safeUnbox((Boolean) variable));
        } else if (BR.showRetry == variableId) {
            setShowRetry(ViewDataBinding.safeUnbox((Boolean) variable));
        } else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsLoading(@Nullable boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setShowRetry(@Nullable boolean showRetry) {
        this.mShowRetry = showRetry;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.showRetry);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.errorText);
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
        boolean isLoading = mIsLoading;
        boolean showRetry = mShowRetry;
        String errorText = mErrorText;
        this.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        boolean hasText = !isLoading && !android.text.TextUtils.isEmpty(errorText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, errorText);
        this.errorView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        this.retryButton.setVisibility(!isLoading && showRetry ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = -1L;
}
