/*
 * Abstract binding base exposing a LinearLayout container and a title TextView as public fields,
 * and holding one ConfigItemExtra. A subclass receives the views from mapBindings and implements
 * setConfigItem, whose value then fills the title.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ConfigDetailItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerView;
    public final android.widget.TextView titleView;
    protected com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra configItem;

    protected ConfigDetailItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerView
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerView = containerView;
        this.titleView = titleView;
    }
    public abstract void setConfigItem(com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra configItem);
}
