package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;

/**
 * Binding of nc_live_back_layer: the live room's back layer shows loading, a message, or a message
 * with the retry button.
 */
public abstract class NcLiveBackLayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loadingView;

    @NonNull
    public final android.widget.TextView errorView;

    @NonNull
    public final android.widget.TextView retryButton;

    @Bindable
    protected boolean mIsLoading;

    @Bindable
    protected boolean mShowRetry;

    @Bindable
    protected String mErrorText;

    protected NcLiveBackLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar loadingView, android.widget.TextView errorView, android.widget.TextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.retryButton = retryButton;
    }

    public abstract void setIsLoading(@Nullable boolean isLoading);

    @Nullable
    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setShowRetry(@Nullable boolean showRetry);

    @Nullable
    public boolean getShowRetry() {
        return mShowRetry;
    }

    public abstract void setErrorText(@Nullable String errorText);

    @Nullable
    public String getErrorText() {
        return mErrorText;
    }

    @NonNull
    public static NcLiveBackLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_back_layer, root, attachToRoot);
    }

    @NonNull
    public static NcLiveBackLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_back_layer, null, false);
    }

}
