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
 * Binding of nc_detail_fragment_recommend_list: the ranking entry of the detail page, its icon, title, two lines and arrow; a click opens the list.
 */
public abstract class NcDetailFragmentRecommendListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView arrowText;

    @Bindable
    protected com.cylavik.nc.detail.network.model.RecommendListModel mListModel;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailFragmentRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView arrowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowText = arrowText;
    }

    public abstract void setListModel(@Nullable com.cylavik.nc.detail.network.model.RecommendListModel listModel);

    @Nullable
    public com.cylavik.nc.detail.network.model.RecommendListModel getListModel() {
        return mListModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailFragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailFragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailFragmentRecommendListBinding>inflateInternal(inflater, R.layout.nc_detail_fragment_recommend_list, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailFragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentRecommendListBinding bind(@NonNull View view) {
        return (NcDetailFragmentRecommendListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_fragment_recommend_list);
    }
}
