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
 * Binding of nc_detail_fragment_config_navgation_tab: one navigation tab: icon and title.
 */
public class NcDetailFragmentConfigNavgationTabBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;

    @NonNull
    public final android.widget.TextView title;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean mItem;

    public NcDetailFragmentConfigNavgationTabBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFragmentConfigNavgationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_config_navgation_tab, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentConfigNavgationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentConfigNavgationTabBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean item) {
        this.mItem = item;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean getItem() {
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
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(icon, mItem.icon);
            title.setText(mItem.title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
