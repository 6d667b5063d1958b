/*
 * Abstract binding for a title bar that exposes nine views as public final fields and holds two
 * variables, a click listener and a TitlebarState. Subclasses locate the views, pass them to the
 * constructor in the declared order, and implement both setters, which decide how the variables
 * reach those views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.widegt.titlebar.state.TitlebarState;

public abstract class TitleBarBinding extends ViewDataBinding {

    // views
    public final FrameLayout backContainer;
    public final LinearLayout titleContainer;
    public final FrameLayout shareContainer;
    public final ImageView shareIcon;
    public final RelativeLayout rootLayout;
    public final FrameLayout moreContainer;
    public final ImageView moreIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    // variables
    protected View.OnClickListener clickListener;
    protected TitlebarState titleBarHandler;

    /**
     * Parameters are stored by position, so a subclass passing two views of the same type in
     * swapped order compiles but wires the wrong fields.
     */
    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout backContainer
        , LinearLayout titleContainer
        , FrameLayout shareContainer
        , ImageView shareIcon
        , RelativeLayout rootLayout
        , FrameLayout moreContainer
        , ImageView moreIcon
        , TextView titleText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backContainer = backContainer;
        this.titleContainer = titleContainer;
        this.shareContainer = shareContainer;
        this.shareIcon = shareIcon;
        this.rootLayout = rootLayout;
        this.moreContainer = moreContainer;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Abstract, so what a listener or state does to the views is left to each subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitleBarHandler(TitlebarState titleBarHandler);

}
