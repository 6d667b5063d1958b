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
 * Binding of nc_detail_config_detail_common_item: one configuration item: content over title.
 */
public class NcDetailConfigDetailCommonItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.CarConfigCommonModel.ConfigItemData mConfigItem;

    public NcDetailConfigDetailCommonItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.contentText = root.findViewById(R.id.content_text);
        this.titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailConfigDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_config_detail_common_item, root, attachToRoot);
    }

    @NonNull
    public static NcDetailConfigDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailConfigDetailCommonItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.CarConfigCommonModel.ConfigItemData configItem) {
        this.mConfigItem = configItem;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.CarConfigCommonModel.ConfigItemData getConfigItem() {
        return mConfigItem;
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
        if (mConfigItem != null) {
            contentText.setText(mConfigItem.content);
            titleText.setText(mConfigItem.title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
