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
 * Binding of nc_detail_color_list_item: one colour of the car: name and price.
 */
public class NcDetailColorListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView colorText;

    @NonNull
    public final android.widget.TextView priceText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList mColorInfo;

    public NcDetailColorListItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.colorText = root.findViewById(R.id.color_text);
        this.priceText = root.findViewById(R.id.price_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailColorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_color_list_item, root, attachToRoot);
    }

    @NonNull
    public static NcDetailColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailColorListItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setColorInfo(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList colorInfo) {
        this.mColorInfo = colorInfo;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList getColorInfo() {
        return mColorInfo;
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
        if (mColorInfo != null) {
            colorText.setText(mColorInfo.colorText);
            priceText.setText(mColorInfo.priceForCoupon);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
