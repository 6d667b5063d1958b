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
 * Binding of nc_live_dialog_buy_coupon_guide: the views and variables that NcLiveDialogBuyCouponGuideBindingImpl binds.
 */
public abstract class NcLiveDialogBuyCouponGuideBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvBottom;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvBackground;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvTop;

    @NonNull
    public final android.widget.TextView tvAttention;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDescription;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected com.cylavik.nc.live.network.model.LiveModel.AnchorInfo anchorInfo;

    protected NcLiveDialogBuyCouponGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView sdvBottom
            , com.facebook.drawee.view.SimpleDraweeView sdvBackground
            , com.facebook.drawee.view.SimpleDraweeView sdvAvatar
            , com.facebook.drawee.view.SimpleDraweeView sdvTop
            , android.widget.TextView tvAttention
            , android.widget.TextView tvName
            , android.widget.TextView tvTitle
            , android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvBottom = sdvBottom;
        this.sdvBackground = sdvBackground;
        this.sdvAvatar = sdvAvatar;
        this.sdvTop = sdvTop;
        this.tvAttention = tvAttention;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setAnchorInfo(@Nullable com.cylavik.nc.live.network.model.LiveModel.AnchorInfo anchorInfo);

    @Nullable
    public com.cylavik.nc.live.network.model.LiveModel.AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    @NonNull
    public static NcLiveDialogBuyCouponGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_dialog_buy_coupon_guide, root, attachToRoot);
    }

    @NonNull
    public static NcLiveDialogBuyCouponGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_dialog_buy_coupon_guide, null, false);
    }

    public static NcLiveDialogBuyCouponGuideBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
