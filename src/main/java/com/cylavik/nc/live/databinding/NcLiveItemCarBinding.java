/*
 * Declares the car list item binding: it holds the item's views, including a nested ad binding,
 * and bindable fields for the click listener, car, price and tag toggles, highlight state and list
 * ad. The constructor wires the nested binding to this one, and the setters are left abstract for
 * an implementing class.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.databinding.NcCoreItemListAdBinding;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.ListAd;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;

public abstract class NcLiveItemCarBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected Car car;
    /**
     * showPrice and showTag are boxed Booleans and may hold null, while highlighted is a primitive
     * that starts as false.
     */
    @Bindable
    protected Boolean showPrice;
    @Bindable
    protected Boolean showTag;
    @Bindable
    protected boolean highlighted;
    @Bindable
    protected ListAd listAd;

    public final FrameLayout mRoot;
    public final NcCoreItemListAdBinding adBinding;
    public final LinearLayout container;
    public final SimpleDraweeView photo;
    public final FlowLayoutWithFixedCellHeight tags;
    public final SimpleDraweeView logo;
    public final TextView price;
    public final TextView title;
    public final TextView subtitle;
    public final View divider;

    /**
     * _localFieldCount is the number of observable slots the implementing binding will watch, and
     * the views arrive already located and cast by that binding.
     */
    protected NcLiveItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root,
                                   NcCoreItemListAdBinding adBinding,
                                   LinearLayout container,
                                   SimpleDraweeView photo,
                                   FlowLayoutWithFixedCellHeight tags,
                                   SimpleDraweeView logo,
                                   TextView price,
                                   TextView title,
                                   TextView subtitle,
                                   View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = root;
        this.adBinding = adBinding;
        // Registers the nested ad binding with this one so that its pending bindings run when this
        // binding executes; it relies on the field assigned just above.
        setContainedBinding(this.adBinding);
        this.container = container;
        this.photo = photo;
        this.tags = tags;
        this.logo = logo;
        this.price = price;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;

    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCar(Car car);

    public abstract void setShowPrice(Boolean showPrice);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setShowTag(Boolean showTag);
}
