package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.network.model.Coupon;

/**
 * Binding of nc_core_item_get_ticket, one coupon of the coupon list: its title, price, unit,
 * valid dates and the get or buy action.
 */
public abstract class NcCoreItemGetTicketBinding extends ViewDataBinding {

    public final LinearLayout llPrice;

    public final TextView actionTextView;

    public final TextView priceTextView;

    public final TextView titleTextView;

    public final TextView unitTextView;

    public final TextView validDateTextView;

    @Bindable
    protected Coupon mCoupon;

    protected NcCoreItemGetTicketBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llPrice,
            TextView actionTextView,
            TextView priceTextView,
            TextView titleTextView,
            TextView unitTextView,
            TextView validDateTextView) {
        super(bindingComponent, root, localFieldCount);
        this.llPrice = llPrice;
        this.actionTextView = actionTextView;
        this.priceTextView = priceTextView;
        this.titleTextView = titleTextView;
        this.unitTextView = unitTextView;
        this.validDateTextView = validDateTextView;
    }

    public abstract void setCoupon(Coupon coupon);
}
