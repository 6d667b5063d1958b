/*
 * Abstract binding for a header row with an icon, title, subtitle and button text view, plus
 * bindable fields for a HeaderBean and a click listener that the implementing class applies.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcMineHeaderTitleBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView buttonView;
    public final TextView titleView;
    @Bindable
    protected com.cylavik.nc.mine.network.model.HeaderBean mHeader;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The views arrive already cast from the mapped bindings array and are kept in public final
     * fields for direct access.
     */
    protected NcMineHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView subtitleView
        , TextView buttonView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
        this.titleView = titleView;
    }
    /**
     * The implementing class is expected to store the bean, mark it dirty and schedule a rebind.
     */
    public abstract void setHeader(com.cylavik.nc.mine.network.model.HeaderBean Header);
}
