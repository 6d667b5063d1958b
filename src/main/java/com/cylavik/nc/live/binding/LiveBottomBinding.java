/*
 * Declares the binding holder for the live-room bottom bar. It exposes fixed references to the
 * bar's input row, text views, like view and consultative layout, and holds three bound variables:
 * a click listener, a BottomBarState model and an input hint. Subclasses store and render these
 * variables through the abstract setters.
 */
package com.cylavik.nc.live.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.like.LikeView;
import com.cylavik.nc.live.modules.live.state.BottomBarState;

public abstract class LiveBottomBinding extends android.databinding.ViewDataBinding {
    public final RelativeLayout liveBottom;
    public final RelativeLayout inputLayout;
    public final TextView inputText;
    public final LikeView likeView;
    public final TextView hintText;
    public final LinearLayout consultativeLayout;
    protected View.OnClickListener clickListener;
    /**
     * In the implementation below, this model's observable fields are watched, so a change to them
     * rebinds the bar without calling setViewModel again.
     */
    protected BottomBarState viewModel;
    /**
     * A null hint makes the implementation below fall back to a string resource.
     */
    protected String inputHint;

    protected LiveBottomBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , RelativeLayout liveBottom
        , RelativeLayout inputLayout
        , TextView inputText
        , LikeView likeView
        , TextView hintText
        , LinearLayout consultativeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveBottom = liveBottom;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.likeView = likeView;
        this.hintText = hintText;
        this.consultativeLayout = consultativeLayout;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setViewModel(BottomBarState viewModel);
    public abstract void setInputHint(String inputHint);
}
