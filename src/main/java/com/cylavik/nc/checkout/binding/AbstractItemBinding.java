/*
 * Base for list-item bindings that show one PaymentStatus. It holds the shared title TextView
 * passed in by the subclass constructor, plus the click listener and status object that subclasses
 * store through the abstract setters and later read while binding.
 */
package com.cylavik.nc.checkout.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.checkout.network.model.PaymentStatus;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final TextView titleView;

    protected android.view.View.OnClickListener clickListener;

    protected PaymentStatus itemInfo;

    protected AbstractItemBinding(Object component, View view, int localFieldCount,
                                  TextView titleView) {
        super(component, view, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setItemInfo(PaymentStatus paymentStatus);
}
