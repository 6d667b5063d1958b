/*
 * Declares the big-banner item binding: one image view plus a banner item and a click listener,
 * which the concrete subclass stores and binds through setBanner and setClickListener.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;

public abstract class NcHomeItemPageBigBannerBinding extends ViewDataBinding {

    public final SimpleDraweeView image;

    /**
     * Named mBannerItem, but written through setBanner.
     */
    @Bindable
    protected HomeHeaderModel.BannerListBean mBannerItem;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcHomeItemPageBigBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setBanner(HomeHeaderModel.BannerListBean banner);
}
