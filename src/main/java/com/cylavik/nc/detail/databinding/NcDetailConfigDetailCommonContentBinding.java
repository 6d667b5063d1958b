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
 * Binding of nc_detail_config_detail_common_content: a configuration section: title and its items.
 */
public class NcDetailConfigDetailCommonContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView configContentList;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigItemHeader mConfigItem;

    @Nullable
    protected boolean mVisible;

    public NcDetailConfigDetailCommonContentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.configContentList = root.findViewById(R.id.config_content_list);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailConfigDetailCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_config_detail_common_content, root, attachToRoot);
    }

    @NonNull
    public static NcDetailConfigDetailCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailConfigDetailCommonContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.ConfigItemHeader configItem) {
        this.mConfigItem = configItem;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigItemHeader getConfigItem() {
        return mConfigItem;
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
        getRoot().setVisibility(mVisible ? View.VISIBLE : View.GONE);
        titleText.setText(mConfigItem != null ? mConfigItem.title : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
