/*
 * Abstract binding for the live item layout, exposing its fourteen views as public fields plus a
 * title property. The static inflate methods create the concrete binding for
 * nc_home_item_home_item_live_layout. A subclass constructor hands the views in once, and they are
 * never reassigned.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.RoundClipRelativeLayout;
import com.cylavik.nc.home.HomeResources;

public abstract class LiveItemBinding extends ViewDataBinding {

    public final View liveBackground;
    public final FrameLayout roundFrame;
    public final SimpleDraweeView avatar;
    public final LinearLayout infoBar;
    public final LinearLayout liveBanner;
    public final RoundClipRelativeLayout roundClip;
    public final RelativeLayout liveInfo;
    public final RelativeLayout tagContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView actionText;
    protected String title;

    /**
     * The first three arguments go to ViewDataBinding. The remaining fourteen are stored
     * one-to-one in the same-named fields, in declaration order.
     */
    protected LiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View liveBackground, FrameLayout roundFrame, SimpleDraweeView avatar, LinearLayout infoBar, LinearLayout liveBanner, RoundClipRelativeLayout roundClip, RelativeLayout liveInfo, RelativeLayout tagContainer, TextView titleText, TextView subtitleText, TextView statusText, TextView timeText, TextView countText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveBackground = liveBackground;
        this.roundFrame = roundFrame;
        this.avatar = avatar;
        this.infoBar = infoBar;
        this.liveBanner = liveBanner;
        this.roundClip = roundClip;
        this.liveInfo = liveInfo;
        this.tagContainer = tagContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.countText = countText;
        this.actionText = actionText;
    }

    public static LiveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the generated implementation it returns is
        // cast to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return (LiveItemBinding) inflateInternal(inflater, HomeResources.LayoutIds.nc_home_item_home_item_live_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * The only bindable variable this base declares; it is held in the protected title field.
     */
    public abstract void setTitle(String title);
}
