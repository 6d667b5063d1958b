/*
 * Declares the five views of the third buy-note row layout (title layout, root, title, tip and
 * content text) and its bindable ContentBean. The subclass assigns every field from its mapped
 * bindings but binds only the title. The tip and content views are left for other code to fill.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.ContentListModel;

public abstract class NcDetailItemBuyNoteV3Binding extends ViewDataBinding {
    public final LinearLayout titleLayout;
    public final RelativeLayout rootLayout;
    public final TextView contentView;
    public final TextView tipView;
    public final TextView titleView;
    /**
     * Only its title is read during binding.
     */
    @Bindable
    protected ContentListModel.ContentBean mContentBean;

    protected NcDetailItemBuyNoteV3Binding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Stores the bean and queues a rebind that refreshes titleView only.
     */
    public abstract void setContentBean(ContentListModel.ContentBean ContentBean);
}
