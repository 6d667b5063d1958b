/*
 * Declares the live-title item binding: one image view plus a model and a click listener, which
 * subclasses store through the abstract setters. Static inflate helpers create the binding from
 * the nc_home_item_live_title_view layout.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.live.model.LiveTitleModel;

public abstract class NcHomeItemLiveTitleViewBinding extends ViewDataBinding {

    public final SimpleDraweeView image;

    @Bindable
    protected LiveTitleModel mModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcHomeItemLiveTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setModel(LiveTitleModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Uses the default binding component from DataBindingUtil. The four-argument overload does the
     * actual inflation.
     */
    public static NcHomeItemLiveTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcHomeItemLiveTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns its binding cast to this type.
        return (NcHomeItemLiveTitleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_item_live_title_view, root, attachToRoot, component);
    }
}
