/*
 * Holds the views of the home bottom popup layer and its two bound values, and inflates that
 * layout. The title, button text, head icon and close icon views are final and set once by the
 * constructor. The click handler and layer model change only through the abstract setters, which a
 * subclass implements to store the value and schedule the views to update.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.home.HomeResources;

public abstract class HomeBottomLayerBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonTitle;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView headIcon;
    @NonNull
    public final TextView titleView;
    @Nullable
    protected View.OnClickListener clickHandler;
    @Nullable
    protected HomeBottomLayerModel layerModel;

    /**
     * Only keeps the views already found in the inflated tree; _localFieldCount goes to the base
     * unchanged.
     */
    protected HomeBottomLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView buttonTitle, ImageView closeIcon, ImageView headIcon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTitle = buttonTitle;
        this.closeIcon = closeIcon;
        this.headIcon = headIcon;
        this.titleView = titleView;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setLayerModel(@Nullable HomeBottomLayerModel layerModel);

    /**
     * Uses the default binding component, which makes this the overload to call instead of the
     * deprecated one.
     */
    @NonNull
    public static HomeBottomLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBottomLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the popup layer layout; when attachToRoot is false the caller must add the
        // returned root view to its parent.
        return ViewDataBinding.inflateInternal(inflater, HomeResources.LayoutIds.nc_home_layout_popup_home_bottom_layer, root, attachToRoot, component);
    }

}
