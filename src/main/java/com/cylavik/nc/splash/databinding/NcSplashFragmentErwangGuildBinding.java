/*
 * Declares the typed handle for nc_splash_fragment_erwang_guild: a text view, its container and
 * one bindable click listener. The implementation attaches that listener to both views. inflate
 * returns an unattached instance built with the default binding component.
 */
package com.cylavik.nc.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.splash.R;

public abstract class NcSplashFragmentErwangGuildBinding extends ViewDataBinding {

    public final TextView guildText;

    public final LinearLayout guildContainer;

    /**
     * Set through setClickListener. The implementation copies it onto both views during the next
     * bind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcSplashFragmentErwangGuildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView guildText, LinearLayout guildContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guildText = guildText;
        this.guildContainer = guildContainer;
    }

    public static NcSplashFragmentErwangGuildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() itself.
     */
    @Deprecated
    public static NcSplashFragmentErwangGuildBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NcSplashFragmentErwangGuildBinding>inflateInternal(inflater, R.layout.nc_splash_fragment_erwang_guild, null, false, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
