package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.ContentListModel;

/**
 * Binding of the older buy-note row (nc_detail_item_buy_note) as BuyNoteDelegate reads it: the
 * title, tip and content texts in their container.
 */
public abstract class ContentItemBinding2 extends ViewDataBinding {
    public final View container;
    public final TextView titleText;
    public final TextView tipText;
    public final TextView contentText;
    protected ContentListModel.ContentBean mContent;

    protected ContentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            View container, TextView titleText, TextView tipText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.tipText = tipText;
        this.contentText = contentText;
    }

    public abstract void setContent(ContentListModel.ContentBean content);
}
