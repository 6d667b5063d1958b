package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

/**
 * Binding of nc_home_middle_banner: the middle banner of the e-commerce home.
 */
public abstract class NcHomeMiddleBannerBinding extends ViewDataBinding {
    public final HomePageBanner banner;

    protected NcHomeMiddleBannerBinding(Object bindingComponent, View root, int localFieldCount,
            HomePageBanner banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    public static NcHomeMiddleBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeMiddleBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_middle_banner, parent, attachToParent);
    }
}
