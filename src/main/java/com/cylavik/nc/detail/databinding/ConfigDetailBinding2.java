/*
 * Declares the binding contract for the configuration-detail screen. It holds final references to
 * the screen's tabs, content containers, loading view and title bar. It also has four bindable
 * variables: two tab-selection flags, a shared click handler and the status model for the list.
 * The included no-network layout is exposed as its own nested binding. The concrete subclass
 * implements the four setters, and its binding pass turns these variables into click listeners and
 * view visibilities.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.detail.modules.configdetail.model.ConfigDetailStatus;

import common.core.widget.LoadingView;

public abstract class ConfigDetailBinding2 extends ViewDataBinding {
    public final FrameLayout shareContainer;
    /**
     * This is a binding for the included no-network layout, not a view. It keeps its own variables
     * and its own pending state.
     */
    public final NoWifiLayoutBinding noWifiLayout;
    public final LinearLayout particularLayout;
    public final FrameLayout allConfigLayout;
    public final LinearLayout highlightLayout;
    public final LinearLayout bottomContainer;
    public final LoadingView loadingView;
    public final RelativeLayout titleBarLayout;
    public final ImageView backImage;
    public final TextView particularText;
    public final TextView allConfigText;
    public final TextView highlightText;

    /**
     * Selection flag for the particular-configuration tab, read during the binding pass.
     */
    protected boolean particularSelected;

    protected View.OnClickListener clickHandler;

    /**
     * Carries the status model whose observable integer decides whether the no-network layout or
     * the bottom layout is shown.
     */
    protected ConfigDetailStatus configDetail;

    /**
     * Selection flag for the all-configuration tab.
     */
    protected boolean allConfigSelected;

    protected ConfigDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout shareContainer, NoWifiLayoutBinding noWifiLayout, LinearLayout particularLayout
            , FrameLayout allConfigLayout, LinearLayout highlightLayout, LinearLayout bottomContainer
            , LoadingView loadingView, RelativeLayout titleBarLayout, ImageView backImage
            , TextView particularText, TextView allConfigText, TextView highlightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareContainer = shareContainer;
        this.noWifiLayout = noWifiLayout;
        // Registers the included binding under this one, so requests to rebind the child are
        // passed up to this binding.
        setContainedBinding(this.noWifiLayout);
        this.particularLayout = particularLayout;
        this.allConfigLayout = allConfigLayout;
        this.highlightLayout = highlightLayout;
        this.bottomContainer = bottomContainer;
        this.loadingView = loadingView;
        this.titleBarLayout = titleBarLayout;
        this.backImage = backImage;
        this.particularText = particularText;
        this.allConfigText = allConfigText;
        this.highlightText = highlightText;
    }

    public abstract void setParticularSelected(boolean particularSelected);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setConfigDetail(ConfigDetailStatus configDetail);

    public abstract void setAllConfigSelected(boolean allConfigSelected);
}
