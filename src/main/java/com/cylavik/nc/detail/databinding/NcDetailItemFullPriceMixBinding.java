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
 * Binding of nc_detail_item_full_price_mix: a full-price plan: title, total, its costs and remark.
 */
public class NcDetailItemFullPriceMixBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView chargeText;

    @NonNull
    public final android.widget.LinearLayout includeLayout;

    @NonNull
    public final android.widget.TextView remarkText;

    @NonNull
    public final NcDetailItemFullPriceIncludeBinding includeBinding;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean mCombo;

    public NcDetailItemFullPriceMixBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.chargeText = root.findViewById(R.id.charge_text);
        this.includeLayout = root.findViewById(R.id.include_layout);
        this.remarkText = root.findViewById(R.id.remark_text);
        this.includeBinding = NcDetailItemFullPriceIncludeBinding.inflate(android.view.LayoutInflater.from(root.getContext()), includeLayout, true);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemFullPriceMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_mix, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFullPriceMixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemFullPriceMixBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setCombo(@Nullable com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean combo) {
        this.mCombo = combo;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean getCombo() {
        return mCombo;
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
        if (mCombo != null) {
            titleText.setText(mCombo.title);
            chargeText.setText(mCombo.htmlText != null ? android.text.Html.fromHtml(mCombo.htmlText) : mCombo.chargeText);
            remarkText.setText(mCombo.remark);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
