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
 * Binding of nc_detail_dialog_discount: the views and variables that NcDetailDialogDiscountBindingImpl binds.
 */
public abstract class NcDetailDialogDiscountBinding extends ViewDataBinding {

    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding noWifiLayout;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding itemTypeTitleBinding;

    @NonNull
    public final android.widget.LinearLayout listContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.cylavik.nc.core.widget.RefreshLoadingView refreshLoadingView;

    @NonNull
    public final com.cylavik.nc.detail.widegt.RoundShadowLayout shadowLayout;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView noticeView;

    @NonNull
    public final android.view.View dividerView;

    @Bindable
    protected com.cylavik.nc.detail.network.model.DiscountModel.AdviceInfo mAdviceInfo;

    @Bindable
    protected com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder mViewHolder;

    @Bindable
    protected java.lang.String mText;

    protected NcDetailDialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding noWifiLayout
            , android.widget.FrameLayout contentFrame
            , android.widget.RelativeLayout headerLayout
            , com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding itemTypeTitleBinding
            , android.widget.LinearLayout listContainer
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.cylavik.nc.core.widget.RefreshLoadingView refreshLoadingView
            , com.cylavik.nc.detail.widegt.RoundShadowLayout shadowLayout
            , android.widget.TextView titleView
            , android.widget.TextView noticeView
            , android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noWifiLayout = noWifiLayout;
        setContainedBinding(this.noWifiLayout);
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.itemTypeTitleBinding = itemTypeTitleBinding;
        setContainedBinding(this.itemTypeTitleBinding);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLoadingView = refreshLoadingView;
        this.shadowLayout = shadowLayout;
        this.titleView = titleView;
        this.noticeView = noticeView;
        this.dividerView = dividerView;
    }

    public abstract void setAdviceInfo(@Nullable com.cylavik.nc.detail.network.model.DiscountModel.AdviceInfo adviceInfo);

    @Nullable
    public com.cylavik.nc.detail.network.model.DiscountModel.AdviceInfo getAdviceInfo() {
        return mAdviceInfo;
    }

    public abstract void setViewHolder(@Nullable com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder viewHolder);

    @Nullable
    public com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder getViewHolder() {
        return mViewHolder;
    }

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static NcDetailDialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_dialog_discount, root, attachToRoot);
    }

    @NonNull
    public static NcDetailDialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_dialog_discount, null, false);
    }

    public static NcDetailDialogDiscountBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
