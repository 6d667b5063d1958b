/*
 * Declares the car bubble's views and bindable state. The four views are handed in by a subclass
 * constructor and exposed as final fields. The visible flag, car, click listener, title and
 * subtitle sit in protected fields that the subclass's setters fill and its binding pass reads
 * back.
 */
package com.cylavik.nc.live.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcLiveViewBubbleCarBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout container;
    public final com.facebook.drawee.view.SimpleDraweeView photo;
    public final android.widget.TextView priceText;
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected com.cylavik.nc.core.network.model.Car mCar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mSubtitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * binding can watch.
     */
    protected NcLiveViewBubbleCarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.LinearLayout rootLayout, android.widget.RelativeLayout container, com.facebook.drawee.view.SimpleDraweeView photo, android.widget.TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.photo = photo;
        this.priceText = priceText;
    }
    public abstract void setVisible(boolean visible);
    public abstract void setCar(com.cylavik.nc.core.network.model.Car Car);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setTitle(java.lang.String Title);
    public abstract void setSubtitle(java.lang.String Subtitle);
}
