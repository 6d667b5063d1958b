/*
 * Declares the five views of a buy-note row (title layout, root, title, tip and content text) and
 * the bindable ContentBean. The subclass assigns every field from its mapped bindings, but it
 * binds only the title from the bean. The tip and content views are exposed for other code to
 * fill.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.ContentListModel;

public abstract class NcDetailItemBuyNoteBinding extends ViewDataBinding {
    public final LinearLayout titleLayout;
    public final RelativeLayout rootLayout;
    public final TextView contentView;
    public final TextView tipView;
    public final TextView titleView;
    /**
     * On each binding pass only the bean's title is read from this.
     */
    @Bindable
    protected ContentListModel.ContentBean mContentBean;

    protected NcDetailItemBuyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout titleLayout
        , RelativeLayout rootLayout
        , TextView contentView
        , TextView tipView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.tipView = tipView;
        this.titleView = titleView;
    }

    /**
     * Stores the bean and queues a rebind. Only titleView is refreshed from it.
     */
    public abstract void setContentBean(ContentListModel.ContentBean ContentBean);
}
