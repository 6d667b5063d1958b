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
 * Binding of nc_detail_buy_car_consult: the buy-car consult module, its title, subtitle and submit button.
 */
public abstract class NcDetailBuyCarConsultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvConsultSubmit;

    @Bindable
    protected com.cylavik.nc.detail.network.model.BuyCarConsultModel mConsultModel;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailBuyCarConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvConsultSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConsultSubmit = tvConsultSubmit;
    }

    public abstract void setConsultModel(@Nullable com.cylavik.nc.detail.network.model.BuyCarConsultModel consultModel);

    @Nullable
    public com.cylavik.nc.detail.network.model.BuyCarConsultModel getConsultModel() {
        return mConsultModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailBuyCarConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailBuyCarConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailBuyCarConsultBinding>inflateInternal(inflater, R.layout.nc_detail_buy_car_consult, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailBuyCarConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailBuyCarConsultBinding bind(@NonNull View view) {
        return (NcDetailBuyCarConsultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_buy_car_consult);
    }
}
