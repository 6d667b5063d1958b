/*
 * Declares the public face of a popup binding. It holds eleven view references, filled once by the
 * subclass constructor, and a HomePopupModel and click listener stored by the subclass setters.
 * Static inflate helpers build the binding from the nc_pop_popup_window_activity layout.
 */
package com.cylavik.nc.pop.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.pop.R;

/**
 * Abstract so that setModel and setClickListener, which also mark state dirty and schedule a
 * rebind, live in the implementation.
 */
public abstract class NcPopPopupWindowActivityBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView btnClose;
    public final android.widget.TextView btnTitle;
    public final android.widget.TextView btnTitleBottom;
    public final android.widget.LinearLayout llTopBg;
    public final android.widget.ImageView rightTop;
    public final android.widget.RelativeLayout rlBgBtn;
    public final android.widget.RelativeLayout rlBottomBgBtn;
    public final android.widget.RelativeLayout rlBottomLayout;
    public final android.widget.RelativeLayout rlCenter;
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeViewBottom;
    @Bindable
    protected HomePopupModel mModel;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable slots the base class allocates; the
     * implementation passes 0.
     */
    protected NcPopPopupWindowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.TextView btnTitle
        , android.widget.TextView btnTitleBottom
        , android.widget.LinearLayout llTopBg
        , android.widget.ImageView rightTop
        , android.widget.RelativeLayout rlBgBtn
        , android.widget.RelativeLayout rlBottomBgBtn
        , android.widget.RelativeLayout rlBottomLayout
        , android.widget.RelativeLayout rlCenter
        , com.facebook.drawee.view.SimpleDraweeView simpleDraweeView
        , com.facebook.drawee.view.SimpleDraweeView simpleDraweeViewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnTitle = btnTitle;
        this.btnTitleBottom = btnTitleBottom;
        this.llTopBg = llTopBg;
        this.rightTop = rightTop;
        this.rlBgBtn = rlBgBtn;
        this.rlBottomBgBtn = rlBottomBgBtn;
        this.rlBottomLayout = rlBottomLayout;
        this.rlCenter = rlCenter;
        this.simpleDraweeView = simpleDraweeView;
        this.simpleDraweeViewBottom = simpleDraweeViewBottom;
    }
    public abstract void setModel(com.cylavik.nc.core.network.model.HomePopupModel Model);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    /**
     * Uses the default DataBindingComponent.
     */
    public static NcPopPopupWindowActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container or window; component is handed to inflateInternal unchanged.
     */
    @Deprecated
    public static NcPopPopupWindowActivityBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<NcPopPopupWindowActivityBinding>inflateInternal(
            inflater, R.layout.nc_pop_popup_window_activity, null, false, component);
    }
}
