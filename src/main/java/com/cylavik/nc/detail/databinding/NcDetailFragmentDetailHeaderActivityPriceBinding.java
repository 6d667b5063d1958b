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
 * Binding of nc_detail_fragment_detail_header_activity_price: the sale price of the header: its text, the row its price items go in, its time left.
 */
public abstract class NcDetailFragmentDetailHeaderActivityPriceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.LinearLayout llPriceContainer;

    @NonNull
    public final android.widget.TextView tvTimeTip;

    @NonNull
    public final android.widget.TextView tvRemainingTime;

    @Bindable
    protected com.cylavik.nc.detail.network.model.HeaderTextModel.ActivityPriceInfo mActivityPriceInfo;

    protected NcDetailFragmentDetailHeaderActivityPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView descText
            , android.widget.LinearLayout llPriceContainer
            , android.widget.TextView tvTimeTip
            , android.widget.TextView tvRemainingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.llPriceContainer = llPriceContainer;
        this.tvTimeTip = tvTimeTip;
        this.tvRemainingTime = tvRemainingTime;
    }

    public abstract void setActivityPriceInfo(@Nullable com.cylavik.nc.detail.network.model.HeaderTextModel.ActivityPriceInfo activityPriceInfo);

    @Nullable
    public com.cylavik.nc.detail.network.model.HeaderTextModel.ActivityPriceInfo getActivityPriceInfo() {
        return mActivityPriceInfo;
    }

    @NonNull
    public static NcDetailFragmentDetailHeaderActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_detail_header_activity_price, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentDetailHeaderActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_detail_header_activity_price, null, false);
    }

    public static NcDetailFragmentDetailHeaderActivityPriceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
