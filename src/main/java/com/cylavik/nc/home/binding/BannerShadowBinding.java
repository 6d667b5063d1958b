/*
 * Abstract data binding holder for a banner entry: it keeps the image view and the shadow wrapper
 * handed in by a subclass, and leaves applying a BannerItem to that subclass.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.ShadowLayout;
import com.cylavik.nc.home.wlk.modules.banner.model.BannerData.BannerItem;

public abstract class BannerShadowBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;

    public final ShadowLayout shadowLayout;

    /**
     * Kept here so a subclass can read it when binding; the subclass's setModel writes it.
     */
    protected BannerItem model;

    protected BannerShadowBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView, ShadowLayout shadowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
    }

    public abstract void setModel(BannerItem bannerItem);

}
