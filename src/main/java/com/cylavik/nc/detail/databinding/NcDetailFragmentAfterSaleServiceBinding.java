package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_after_sale_service: the views and variables that NcDetailFragmentAfterSaleServiceBindingImpl binds.
 */
public abstract class NcDetailFragmentAfterSaleServiceBinding extends ViewDataBinding {

    @NonNull
    public final NcDetailHeaderLayoutBinding headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected View.OnClickListener mClickHandler;

    @Bindable
    protected AfterSaleServiceViewModel mViewModel;

    protected NcDetailFragmentAfterSaleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NcDetailHeaderLayoutBinding headerBinding
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable AfterSaleServiceViewModel viewModel);

    @Nullable
    public AfterSaleServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NcDetailFragmentAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_after_sale_service, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_after_sale_service, null, false);
    }

    public static NcDetailFragmentAfterSaleServiceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
