/*
 * Abstract binding for a banner holder that exposes one image view and bindable fields for a click
 * listener and an image URL. Its static inflate methods create the banner layout through the data
 * binding framework without a parent view.
 */
package com.cylavik.nc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.R;

public abstract class NcMineHolderBannerBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView bannerImage;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected String mBannerUrl;

    protected NcMineHolderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the change is
     * applied on the next binding pass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setBannerUrl(String BannerUrl);
    /**
     * Uses the process-wide default DataBindingComponent, which may be null when none has been
     * set.
     */
    public static NcMineHolderBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcMineHolderBannerBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, the caller gets an unattached root and must
        // add it to a container itself.
        return ((NcMineHolderBannerBinding)ViewDataBinding.<NcMineHolderBannerBinding>inflateInternal(inflater, R.layout.nc_mine_holder_banner, null, false, component));
    }
}
