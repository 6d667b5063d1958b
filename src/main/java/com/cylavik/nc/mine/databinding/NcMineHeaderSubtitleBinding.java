/*
 * Abstract binding for a header that holds two TextViews and a bindable HeaderBean; the
 * implementing class decides which bean fields reach which view.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcMineHeaderSubtitleBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    @Bindable
    protected com.cylavik.nc.mine.network.model.HeaderBean mHeader;

    /**
     * Receives the two text views already cast from the mapped bindings array by the implementing
     * class.
     */
    protected NcMineHeaderSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
