/*
 * Abstract base for a config row binding: it exposes the value TextView passed in by the
 * implementation and holds the visibility flag and item data that the two abstract setters fill in
 * before the implementation rebinds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.ConfigDetailModel;

public abstract class ConfigItemBinding extends ViewDataBinding {
    public final TextView valueText;
    protected boolean mVisible;
    protected ConfigDetailModel.ConfigItemData mConfigItem;

    protected ConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setConfigItem(ConfigDetailModel.ConfigItemData configItem);
}
