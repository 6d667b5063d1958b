/*
 * Abstract base for a home car card binding that exposes the image, title and container views. It
 * holds four inputs: the car card, an external click listener and two boxed flags that control the
 * loan and activity tags. A setter is declared for each, and the subclass implements it by storing
 * the value, marking its own dirty bit and requesting a rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.network.model.CarCard;

public abstract class HomeItemBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView image;
    public final TextView titleText;
    public final RelativeLayout container;

    protected CarCard carItem;
    protected View.OnClickListener clickListener;
    /**
     * Boxed Booleans, so null is possible; the subclass unboxes null to false.
     */
    protected Boolean showLoanTag;
    protected Boolean showActivityTag;

    protected HomeItemBaseBinding(Object bindingComponent, View root,
                                  int localFieldCount, SimpleDraweeView image, TextView titleText, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setCarItem(CarCard carItem);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setShowLoanTag(Boolean showLoanTag);
    public abstract void setShowActivityTag(Boolean showActivityTag);
}
