/*
 * Typed binding for the loading layout, exposing its ImageView as imageLoading. Both inflate
 * overloads inflate nc_common_view_loading through the data-binding library and cast the result,
 * which DataBinderMapperImpl builds as a LoadingBindingImpl.
 */
package com.cylavik.common.loading;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylavik.common.R;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ImageView imageLoading;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLoading = imageLoading;
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while the mapper keeps returning a LoadingBindingImpl for this
        // layout.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_common_view_loading, root, attachToRoot, bindingComponent);
    }
}
