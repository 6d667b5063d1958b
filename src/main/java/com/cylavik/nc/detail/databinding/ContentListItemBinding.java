/*
 * Abstract base for a content list row binding: it holds the icon, content and title views from
 * the implementation's constructor and the content item that setContentItem stores before the
 * implementation rebinds them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ContentListModel;

public abstract class ContentListItemBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView iconImage;
    public final TextView contentText;
    public final TextView titleText;
    // variables
    protected ContentListModel.ContentBean mContentItem;

    protected ContentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView iconImage, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setContentItem(ContentListModel.ContentBean contentItem);
}
