/*
 * Declares the binding type for a home card with a banner image, title and subtitle, and holds the
 * three variables the concrete binding reads: a skin config for the title color, a quick-select
 * item for the content and a click listener. Subclasses store each value through the abstract
 * setters and rebind from it; the fields are protected so the subclass can read them in
 * executeBindings.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.wlk.modules.quickselect.model.WLKQuickSelectItem;
import com.cylavik.nc.skin.theme.SkinConfig;

public abstract class HomeCardBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView banner;
    public final RelativeLayout contentLayout;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Null until set, in which case the concrete binding passes only its fixed default color.
     */
    protected SkinConfig.QuickFilterConfig skinConfig;
    protected WLKQuickSelectItem quickSelectItem;
    protected View.OnClickListener clickListener;

    protected HomeCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView banner
        , RelativeLayout contentLayout
        , LinearLayout container
        , TextView titleView
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setSkinConfig(SkinConfig.QuickFilterConfig skinConfig);

    public abstract void setQuickSelectItem(WLKQuickSelectItem quickSelectItem);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
