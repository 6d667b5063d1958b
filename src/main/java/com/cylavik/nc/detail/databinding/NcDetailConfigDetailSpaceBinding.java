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
 * Binding of nc_detail_config_detail_space: the space section: title and its pictures.
 */
public class NcDetailConfigDetailSpaceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView spaceList;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigItemHeader mConfigItem;

    public NcDetailConfigDetailSpaceBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.spaceList = root.findViewById(R.id.space_list);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailConfigDetailSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_config_detail_space, root, attachToRoot);
    }

    @NonNull
    public static NcDetailConfigDetailSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailConfigDetailSpaceBinding bind(@NonNull View view) {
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
        titleText.setText(mConfigItem != null ? mConfigItem.title : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
