/*
 * Declares the quick-select item binding: the three views it exposes, the bindable item and click
 * handler, and the abstract setters that NcHomeItemHomeAgentQuickSelectBindingImpl implements to
 * store those values and schedule a rebind.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;

public abstract class NcHomeItemHomeAgentQuickSelectBinding extends ViewDataBinding {

    /**
     * Supplies the name, index and link that drive the title text and the two icons.
     */
    @Bindable
    protected QuickSelectModel.Item mItem;
    /**
     * Called on container clicks; when null, clicks do nothing.
     */
    @Bindable
    protected View.OnClickListener mClickHandler;

    public final SimpleDraweeView iconView;
    public final LinearLayout container;
    public final TextView titleView;
    protected NcHomeItemHomeAgentQuickSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    SimpleDraweeView iconView, LinearLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setItem(@Nullable QuickSelectModel.Item item);
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
