/*
 * Base for a data-binding class over a layout with two Fresco image views and a title text,
 * holding the bound car list item and click handler for a subclass to read.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.network.model.CarList;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public final SimpleDraweeView imageLeft;
    public final SimpleDraweeView imageRight;
    public final TextView titleText;
    /**
     * ImageTextBindingImpl reads both fields: the item during executeBindings, and the handler at
     * click time.
     */
    protected CarList.CarListItem mItem;
    protected View.OnClickListener mClickHandler;

    protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imageLeft, SimpleDraweeView imageRight, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
    }
}
