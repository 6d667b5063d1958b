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
 * Binding of nc_detail_fragment_config_navgation: the configuration navigation: tabs over their pages.
 */
public class NcDetailFragmentConfigNavgationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view.WrapContentHeightViewPager viewPager;

    public NcDetailFragmentConfigNavgationBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFragmentConfigNavgationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_config_navgation, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentConfigNavgationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentConfigNavgationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
