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
 * Binding of nc_detail_member_item: the views and variables that NcDetailMemberItemBindingImpl binds.
 */
public abstract class NcDetailMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView memberText;

    @Bindable
    protected String mName;

    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected com.cylavik.nc.detail.network.model.GroupBuyCouponModel.MemberInfo mMemberInfo;

    protected NcDetailMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView memberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberText = memberText;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setMemberInfo(@Nullable com.cylavik.nc.detail.network.model.GroupBuyCouponModel.MemberInfo memberInfo);

    @Nullable
    public com.cylavik.nc.detail.network.model.GroupBuyCouponModel.MemberInfo getMemberInfo() {
        return mMemberInfo;
    }

    @NonNull
    public static NcDetailMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_member_item, root, attachToRoot);
    }

    @NonNull
    public static NcDetailMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_member_item, null, false);
    }

    public static NcDetailMemberItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
