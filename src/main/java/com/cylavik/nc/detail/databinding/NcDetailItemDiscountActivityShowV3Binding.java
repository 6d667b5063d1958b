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
 * Binding of nc_detail_item_discount_activity_show_v3: one promotion: tag and title.
 */
public class NcDetailItemDiscountActivityShowV3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tagText;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean mPromotion;

    @Nullable
    protected boolean mVisible;

    public NcDetailItemDiscountActivityShowV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tagText = root.findViewById(R.id.tag_text);
        this.titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemDiscountActivityShowV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_discount_activity_show_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemDiscountActivityShowV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDiscountActivityShowV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setPromotion(@Nullable com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean promotion) {
        this.mPromotion = promotion;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean getPromotion() {
        return mPromotion;
    }

    public void setVisible(@Nullable boolean visible) {
        this.mVisible = visible;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public boolean getVisible() {
        return mVisible;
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
        tagText.setVisibility(mVisible ? View.VISIBLE : View.GONE);
        if (mPromotion != null) {
            tagText.setText(mPromotion.tag);
            titleText.setText(mPromotion.itemTitle != null ? mPromotion.itemTitle : mPromotion.title);
        } else {
            tagText.setText(null);
            titleText.setText(null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
