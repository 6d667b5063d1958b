package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_middle_banner_item, one page of the middle banner.
 */
public abstract class NcHomeMiddleBannerItemBinding extends ViewDataBinding {
    public final SimpleDraweeView bannerImage;

    protected NcHomeMiddleBannerItemBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }

    public static NcHomeMiddleBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeMiddleBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_middle_banner_item, parent, attachToParent);
    }

    public static NcHomeMiddleBannerItemBinding bind(View view) {
        return (NcHomeMiddleBannerItemBinding) DataBindingUtil.bind(view);
    }
}
