package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_buy_car_consult_v3: the buy-car consult module: title, subtitle, the submit and add-WeChat buttons.
 */
public class NcDetailBuyCarConsultV3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    @NonNull
    public final android.widget.TextView tvConsultSubmit;

    @NonNull
    public final android.widget.TextView tvAddWechat;

    @Nullable
    protected com.cylavik.nc.detail.network.model.BuyCarConsultModelV3 mModel;

    @Nullable
    protected boolean mBottomVisible;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailBuyCarConsultV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.bottomLayout = root.findViewById(R.id.bottom_layout);
        this.tvConsultSubmit = root.findViewById(R.id.tv_consult_submit);
        this.tvAddWechat = root.findViewById(R.id.tv_add_wechat);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailBuyCarConsultV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_buy_car_consult_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailBuyCarConsultV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailBuyCarConsultV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setModel(@Nullable com.cylavik.nc.detail.network.model.BuyCarConsultModelV3 model) {
        this.mModel = model;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.BuyCarConsultModelV3 getModel() {
        return mModel;
    }

    public void setBottomVisible(@Nullable boolean bottomVisible) {
        this.mBottomVisible = bottomVisible;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public boolean getBottomVisible() {
        return mBottomVisible;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        bottomLayout.setVisibility(mBottomVisible ? View.VISIBLE : View.GONE);
        if (mModel != null) {
            titleView.setText(mModel.title);
            subtitleView.setText(mModel.subtitle);
            tvConsultSubmit.setText(mModel.button_title);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(tvConsultSubmit, mModel.button_title_color);
        }
        tvConsultSubmit.setOnClickListener(mClickListener);
        tvAddWechat.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
