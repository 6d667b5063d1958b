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
 * Binding of nc_detail_item_configold_highlight: one highlight row: its key and value.
 */
public class NcDetailItemConfigoldHighlightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView keyText;

    @NonNull
    public final android.widget.TextView valueText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigOldHighLightModel.ListBean mItem;

    public NcDetailItemConfigoldHighlightBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.keyText = root.findViewById(R.id.key_text);
        this.valueText = root.findViewById(R.id.value_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemConfigoldHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_configold_highlight, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemConfigoldHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemConfigoldHighlightBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.cylavik.nc.detail.network.model.ConfigOldHighLightModel.ListBean item) {
        this.mItem = item;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigOldHighLightModel.ListBean getItem() {
        return mItem;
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
        if (mItem != null) {
            keyText.setText(mItem.key);
            valueText.setText(mItem.value);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
