/*
 * Abstract data-binding base for a title bar layout, holding final references to its spacer,
 * container, back icon, center and right areas and title texts. A subclass supplies these views
 * through the constructor and implements the two setters. One setter takes a click listener and
 * the other takes a TitleBarViewModel, and protected fields are available to hold both.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarViewModel;

/**
 * 标题栏基类
 */

public abstract class TitleBarBinding extends ViewDataBinding {
    public final View spacer;
    public final FrameLayout container;

    public final ImageView backIcon;
    public final RelativeLayout rightLayout;
    public final LinearLayout centerLayout;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subTitleText;

    /**
     * Protected so that subclass binding code can read the listener passed to setClickListener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Holds the view model handed to setTitleBarCallback, for use by the subclass.
     */
    protected TitleBarViewModel titleBarCallback;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount,
                              View spacer, FrameLayout container, ImageView backIcon,
                              RelativeLayout rightLayout, LinearLayout centerLayout,
                              ImageView rightIcon, TextView titleText, TextView subTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
        this.container = container;
        this.backIcon = backIcon;
        this.rightLayout = rightLayout;
        this.centerLayout = centerLayout;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitleBarCallback(TitleBarViewModel data);
}
