/*
 * Declares the views and the bindable ContentBean for a buy-car step row with an icon, a title and
 * a content text. The subclass assigns the view fields from its mapped bindings and implements
 * setContentBean, which stores the bean and schedules the views to refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ContentListModel;

public abstract class NcDetailItemBuyCarStepBinding extends ViewDataBinding {
    public final SimpleDraweeView iconView;
    public final TextView contentView;
    public final TextView titleView;
    /**
     * The subclass reads this on each binding pass. A null value clears the icon and both texts.
     */
    @Bindable
    protected ContentListModel.ContentBean mContentBean;

    protected NcDetailItemBuyCarStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView iconView
        , TextView contentView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    /**
     * Stores the bean and queues a rebind. The views update later, in executeBindings.
     */
    public abstract void setContentBean(ContentListModel.ContentBean ContentBean);
}
