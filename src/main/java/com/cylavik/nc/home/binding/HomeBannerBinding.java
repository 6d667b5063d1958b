/*
 * Holds typed references to the views of the home banner layout and the values bound into them,
 * and inflates that layout into a binding. Callers get an instance from inflate or from a subclass
 * constructor. They then push data through the five abstract setters, which a subclass implements
 * to store each value and schedule the views to update. The view fields are final, so they are
 * fixed once the constructor has run.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.wlk.modules.banner.model.BannerData;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

public abstract class HomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final HomePageBanner banner;
    @NonNull
    public final SimpleDraweeView bannerImage1;
    @NonNull
    public final SimpleDraweeView bannerImage2;
    @NonNull
    public final SimpleDraweeView bannerImage3;
    @NonNull
    public final LinearLayout bannerLayer;
    @NonNull
    public final LinearLayout dotsLayer;
    /**
     * Current bound values, changed only through the setters below; the annotations allow null for
     * every value except the boolean.
     */
    @Nullable
    protected BannerData bannerModel;
    protected boolean visible;
    @Nullable
    protected String link;
    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected String imageUrl;

    /**
     * The view arguments arrive already located in the inflated tree, so each final field just
     * keeps its reference; _localFieldCount goes to the base unchanged.
     */
    protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                HomePageBanner banner, SimpleDraweeView bannerImage1, SimpleDraweeView bannerImage2, SimpleDraweeView bannerImage3, LinearLayout bannerLayer, LinearLayout dotsLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerImage1 = bannerImage1;
        this.bannerImage2 = bannerImage2;
        this.bannerImage3 = bannerImage3;
        this.bannerLayer = bannerLayer;
        this.dotsLayer = dotsLayer;
    }

    public abstract void setBannerModel(@Nullable BannerData bannerModel);

    public abstract void setVisible(boolean visible);

    public abstract void setLink(@Nullable String link);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Uses the app-wide default binding component, which makes this the overload to call instead
     * of the deprecated one.
     */
    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the banner layout resource and builds its binding; with attachToRoot false the root
     * only supplies layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, HomeResources.LayoutIds.nc_home_layout_maodou_banner, root, attachToRoot, component);
    }

}
