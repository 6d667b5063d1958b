/*
 * Declares the data-binding class for a Weex page layout: final references to its title bar, back
 * image, containers, loading view and an included no-wifi layout binding, plus three bindable
 * variables. The view references are fixed in the constructor; the variables are protected fields
 * written only through the abstract setters, which a subclass implements to mark them changed and
 * schedule a rebind.
 */
package com.cylavik.nc.weex.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;

import common.core.widget.LoadingView;

public abstract class WeexLayoutBinding extends ViewDataBinding {
    public final NoWifiLayoutBinding noWifiLayout;
    public final ImageView backImage;
    public final FrameLayout contentContainer;
    public final FrameLayout flContainer;
    public final RelativeLayout rootLayout;
    public final RelativeLayout statusContainer;
    public final LinearLayout titleBarLayout;
    public final LoadingView loadingView;
    protected Boolean loadingFlag;
    protected View.OnClickListener onClickHandler;
    protected ObservableInt stateValue;

    protected WeexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                NoWifiLayoutBinding noWifiLayout, FrameLayout flContainer,
                                RelativeLayout statusContainer, LoadingView loadingView,
                                FrameLayout contentContainer, LinearLayout titleBarLayout, ImageView backImage, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noWifiLayout = noWifiLayout;
        // Registering the included binding makes it a child of this one, so the data binding
        // library treats it as part of this binding.
        setContainedBinding(this.noWifiLayout);
        this.flContainer = flContainer;
        this.statusContainer = statusContainer;
        this.loadingView = loadingView;
        this.contentContainer = contentContainer;
        this.titleBarLayout = titleBarLayout;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setStateValue(ObservableInt stateValue);

    public abstract void setOnClickHandler(View.OnClickListener onClickHandler);

    public abstract void setLoadingFlag(Boolean loadingFlag);
}
