package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.modulesrevision.groupbuy.view.GroupPhotoContainer;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_group_data: the views and variables that NcDetailItemGroupDataBindingImpl binds.
 */
public abstract class NcDetailItemGroupDataBinding extends ViewDataBinding {

    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final GroupPhotoContainer photoContainer;

    @NonNull
    public final RoundShadowLayout shadowLayout;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView quaternaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    @NonNull
    public final TextView tertiaryTextView;

    @Bindable
    protected CountDownHolder mCountDown;

    @Bindable
    protected GroupBuyCouponModel.GroupInfo mGroupInfo;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcDetailItemGroupDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline glCenter
            , GroupPhotoContainer photoContainer
            , RoundShadowLayout shadowLayout
            , TextView primaryTextView
            , TextView quaternaryTextView
            , TextView secondaryTextView
            , TextView tertiaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glCenter = glCenter;
        this.photoContainer = photoContainer;
        this.shadowLayout = shadowLayout;
        this.primaryTextView = primaryTextView;
        this.quaternaryTextView = quaternaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
    }

    public abstract void setCountDown(@Nullable CountDownHolder countDown);

    @Nullable
    public CountDownHolder getCountDown() {
        return mCountDown;
    }

    public abstract void setGroupInfo(@Nullable GroupBuyCouponModel.GroupInfo groupInfo);

    @Nullable
    public GroupBuyCouponModel.GroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailItemGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_group_data, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_group_data, null, false);
    }

    public static NcDetailItemGroupDataBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
