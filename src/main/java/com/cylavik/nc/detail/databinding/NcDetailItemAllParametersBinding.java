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
 * Binding of nc_detail_item_all_parameters: one parameter: key and value, the value highlighted for type 2.
 */
public class NcDetailItemAllParametersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView keyText;

    @NonNull
    public final android.widget.TextView valueText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemData mConfigItem;

    @Nullable
    protected boolean mHighlighted;

    public NcDetailItemAllParametersBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.keyText = root.findViewById(R.id.key_text);
        this.valueText = root.findViewById(R.id.value_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemAllParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_all_parameters, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemAllParametersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemAllParametersBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemData configItem) {
        this.mConfigItem = configItem;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemData getConfigItem() {
        return mConfigItem;
    }

    public void setHighlighted(@Nullable boolean highlighted) {
        this.mHighlighted = highlighted;
        requestRebind();
    }

    @Nullable
    public boolean getHighlighted() {
        return mHighlighted;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mConfigItem != null;
    }

    @Override
    protected void executeBindings() {
        if (mConfigItem != null) {
            keyText.setText(mConfigItem.key);
            valueText.setText(mConfigItem.value);
        }
        valueText.setTextColor(mHighlighted ? 0xFFFF7414 : 0xFF333333);
    }
}
