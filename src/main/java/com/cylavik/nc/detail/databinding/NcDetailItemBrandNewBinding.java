/*
 * Declares the views and the bindable ContentBean for a row with an icon, a title and a content
 * text. The subclass fills the view fields from its mapped bindings and supplies setContentBean,
 * which stores the bean and schedules the views to refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ContentListModel;

public abstract class NcDetailItemBrandNewBinding extends ViewDataBinding {
    public final SimpleDraweeView iconView;
    public final TextView contentView;
    public final TextView titleView;
    /**
     * Read by the subclass's executeBindings. It may be null, and then every bound view is
     * cleared.
     */
    @Bindable
    protected ContentListModel.ContentBean mContentBean;

    protected NcDetailItemBrandNewBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Stores the bean and queues a rebind. The views change on the next binding pass, not during
     * this call.
     */
    public abstract void setContentBean(ContentListModel.ContentBean ContentBean);
}
