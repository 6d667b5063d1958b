package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_recommend: the recommended cars module, its title and a three-column grid of cars.
 */
public abstract class NcDetailFragmentRecommendBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel mViewModel;

    protected NcDetailFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel viewModel);

    @Nullable
    public com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NcDetailFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailFragmentRecommendBinding>inflateInternal(inflater, R.layout.nc_detail_fragment_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentRecommendBinding bind(@NonNull View view) {
        return (NcDetailFragmentRecommendBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_fragment_recommend);
    }
}
