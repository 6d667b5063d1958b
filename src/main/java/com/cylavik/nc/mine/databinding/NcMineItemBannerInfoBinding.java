/*
 * Abstract binding for a banner info item that holds an image icon view, three text views and a
 * bindable marquee info bean. The implementing class defines how setMarqueeInfo stores the bean
 * and applies it to the views.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcMineItemBannerInfoBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView buttonView;
    @Bindable
    protected com.cylavik.nc.mine.network.model.GeneralExtensionModel.MarqueeInfoBean mMarqueeInfo;

    protected NcMineItemBannerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView iconView
        , TextView titleView
        , TextView subtitleView
        , TextView buttonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
    }
    /**
     * The getter below returns whatever was last stored in mMarqueeInfo, which is null until a
     * value is set.
     */
    public abstract void setMarqueeInfo(com.cylavik.nc.mine.network.model.GeneralExtensionModel.MarqueeInfoBean MarqueeInfo);
    public com.cylavik.nc.mine.network.model.GeneralExtensionModel.MarqueeInfoBean getMarqueeInfo() {
        return mMarqueeInfo;
    }
}
