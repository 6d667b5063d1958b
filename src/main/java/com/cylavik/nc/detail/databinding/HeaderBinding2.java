/*
 * Declares the abstract binding for a header row: it holds the arrow TextView handed in by a
 * subclass, and it keeps the item and click listener that subclasses store through the two
 * abstract setters before they rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.RecommendListModelV3;

public abstract class HeaderBinding2 extends ViewDataBinding {
    public final TextView arrowView;

    //CHECKSTYLE:OFF
    protected RecommendListModelV3 item;
    protected View.OnClickListener clickListener;

    protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView arrowView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
    }

    public abstract void setItem(RecommendListModelV3 item);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
