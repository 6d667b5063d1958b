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
 * Binding of nc_detail_item_to_group: a group-buy offer that the user may start, with its link.
 */
public abstract class NcDetailItemToGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView linkText;

    @Bindable
    protected com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel.StartGroupsBean mGroupBean;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailItemToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contentText
            , android.widget.TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.linkText = linkText;
    }

    public abstract void setGroupBean(@Nullable com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel.StartGroupsBean groupBean);

    @Nullable
    public com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel.StartGroupsBean getGroupBean() {
        return mGroupBean;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailItemToGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_to_group, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemToGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_to_group, null, false);
    }

    public static NcDetailItemToGroupBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
