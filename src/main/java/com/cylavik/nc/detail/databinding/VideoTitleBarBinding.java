/*
 * Declares the holder for the video title bar: a container, an action icon and an action text. It
 * has two bindable inputs, a TitleBarModel for display state and a TitleBarCallback for clicks. A
 * subclass implements both setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.modules.video.titlebar.listener.TitleBarCallback;
import com.cylavik.nc.detail.modules.video.titlebar.model.TitleBarModel;

public abstract class VideoTitleBarBinding extends android.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final ImageView actionIcon;

    public final TextView actionText;

    protected TitleBarModel barModel;

    /**
     * The subclass reads this at click time, so a handler set after binding still receives clicks.
     */
    protected TitleBarCallback clickHandler;

    protected VideoTitleBarBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , ImageView actionIcon
        , TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }
    public abstract void setBarModel(TitleBarModel barModel);

    public abstract void setClickHandler(TitleBarCallback clickHandler);

}
