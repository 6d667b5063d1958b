/*
 * Declares the view references and the bindable click listener for the notification-settings
 * screen and inflates its layout. The Impl subclass receives these views from its constructor and
 * does the binding.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcSetNotificationSetBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read at click time by the Impl's callback to forward clicks on tvGoSystemAction. It is null
     * until setClickListener or setVariable supplies a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public final android.widget.LinearLayout llSwitch;
    public final android.widget.LinearLayout llTitleBar;
    public final android.widget.TextView tvMessageDesc;
    public final android.widget.TextView tvGoSystemAction;
    public final android.widget.TextView tvSettingGoSystemAction;
    protected NcSetNotificationSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llSwitch
        , android.widget.LinearLayout llTitleBar
        , android.widget.TextView tvMessageDesc
        , android.widget.TextView tvGoSystemAction
        , android.widget.TextView tvSettingGoSystemAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSwitch = llSwitch;
        this.llTitleBar = llTitleBar;
        this.tvMessageDesc = tvMessageDesc;
        this.tvGoSystemAction = tvGoSystemAction;
        this.tvSettingGoSystemAction = tvSettingGoSystemAction;
    }

    /**
     * Inflates with the default binding component. The view is not attached to any parent.
     */
    public static NcSetNotificationSetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates nc_set_notification_set with no parent and attachToParent set to false, so the
     * caller must add the root view itself.
     */
    @Deprecated
    public static NcSetNotificationSetBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<NcSetNotificationSetBinding>inflateInternal(inflater, com.cylavik.nc.set.R.layout.nc_set_notification_set, null, false, component);
    }
}
