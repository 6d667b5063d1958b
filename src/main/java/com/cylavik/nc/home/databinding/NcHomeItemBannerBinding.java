package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.widget.ShadowLayout;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_banner, one page of the top banner: the picture in a shadow layout.
 */
public abstract class NcHomeItemBannerBinding extends ViewDataBinding {
    public final ShadowLayout shadowLayout;

    public final SimpleDraweeView bannerImage;

    protected NcHomeItemBannerBinding(Object bindingComponent, View root, int localFieldCount,
            ShadowLayout shadowLayout,
            SimpleDraweeView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.bannerImage = bannerImage;
    }

    public static NcHomeItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_banner, parent, attachToParent);
    }
}
