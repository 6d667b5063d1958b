/*
 * Holds the views and the SettingItem model for one settings row built from the
 * nc_set_item_setting_layout layout. The seven view fields are assigned once in the constructor
 * and never change after that. A subclass supplies setModel and the actual binding work. Callers
 * get an instance through inflate, which passes layout inflation and view lookup to
 * ViewDataBinding.inflateInternal and returns the subclass that inflateInternal creates.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.set.R;
import com.cylavik.nc.set.item.SettingItem;

public abstract class ItemSettingBinding extends ViewDataBinding {

    public final View groupLine;

    public final View hintLayout;

    public final ImageView arrowIcon;

    public final LinearLayout itemLayout;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView descriptionText;

    protected SettingItem model;

    /**
     * The subclass passes views that it has already looked up. _localFieldCount is how many
     * observable slots the subclass can register for change notification.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupLine, View hintLayout, ImageView arrowIcon, LinearLayout itemLayout, LinearLayout contentLayout, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLine = groupLine;
        this.hintLayout = hintLayout;
        this.arrowIcon = arrowIcon;
        this.itemLayout = itemLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setModel(SettingItem model);

    /**
     * Uses the default binding component from DataBindingUtil. As with LayoutInflater, root
     * supplies layout params, and the row is added to root only when attachToRoot is true.
     */
    public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates nc_set_item_setting_layout and lets the binding framework create the matching
        // binding object for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nc_set_item_setting_layout, root, attachToRoot, component);
    }
}
