/*
 * Holds the views of the notification-settings screen built from nc_set_notification_set and a
 * View.OnClickListener that a subclass uses for the go-to-settings action. The five view fields
 * are assigned once in the constructor. Instances come from inflate, which inflates with no parent
 * through the binding framework.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.set.R;

public abstract class NotificationSetBinding extends ViewDataBinding {

    public final LinearLayout switchLayout;

    public final LinearLayout titleBarLayout;

    public final TextView messageDescText;

    public final TextView goSettingText;

    public final TextView actionText;

    protected View.OnClickListener clickListener;

    /**
     * Receives views that the subclass has already looked up, and the number of observable slots,
     * which the subclass passes as zero.
     */
    protected NotificationSetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout switchLayout, LinearLayout titleBarLayout, TextView messageDescText, TextView goSettingText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchLayout = switchLayout;
        this.titleBarLayout = titleBarLayout;
        this.messageDescText = messageDescText;
        this.goSettingText = goSettingText;
        this.actionText = actionText;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static NotificationSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSetBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nc_set_notification_set, null, false, component);
    }
}
