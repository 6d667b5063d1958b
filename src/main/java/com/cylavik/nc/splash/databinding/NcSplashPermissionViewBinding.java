/*
 * Declares the typed handle for nc_splash_permission_view: two buttons, content and bottom
 * layouts, a loading view with its container, and a content text. It also holds one bindable click
 * listener. The implementation routes clicks on both buttons to that listener, and inflate returns
 * an unattached instance built with the default binding component.
 */
package com.cylavik.nc.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.splash.R;

import common.core.widget.LoadingView;

public abstract class NcSplashPermissionViewBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final LinearLayout contentLayout;

    public final LinearLayout bottomLayout;

    public final LoadingView loadingView;

    public final RelativeLayout loadingLayout;

    public final TextView contentText;

    /**
     * Read when a button is clicked, so a replacement takes effect on the next click without a
     * rebind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcSplashPermissionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, LinearLayout contentLayout, LinearLayout bottomLayout, LoadingView loadingView, RelativeLayout loadingLayout, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.loadingView = loadingView;
        this.loadingLayout = loadingLayout;
        this.contentText = contentText;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must place getRoot() in its
     * own hierarchy.
     */
    public static NcSplashPermissionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcSplashPermissionViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NcSplashPermissionViewBinding>inflateInternal(inflater, R.layout.nc_splash_permission_view, null, false, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
