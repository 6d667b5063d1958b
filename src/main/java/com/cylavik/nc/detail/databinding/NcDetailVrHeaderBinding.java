/*
 * Declares the header layout's binding. It exposes three views (container, icon, title text) as
 * public fields, plus bindable fields for a title, a click listener, a VR view holder and a
 * bottom-bar view holder, which the concrete binding fills through the abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

public abstract class NcDetailVrHeaderBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected BottomBarViewHolder mBottomBarViewHolder;
    @Bindable
    protected VRViewHolder mViewHolder;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    /**
     * The views come already mapped from the concrete binding's slot array; _localFieldCount tells
     * the base class how many observables it may watch.
     */
    protected NcDetailVrHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView icon
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setViewHolder(@Nullable com.cylavik.nc.detail.vr.pojo.VRViewHolder viewHolder);
    public abstract void setBottomBarViewHolder(@Nullable com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder bottomBarViewHolder);
}
