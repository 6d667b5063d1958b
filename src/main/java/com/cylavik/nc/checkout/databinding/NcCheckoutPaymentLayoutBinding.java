/*
 * Declares what the checkout payment layout binds: three bindable variables (a payment view model,
 * a checkout detail and a click listener) that the subclass turns into view state, and five view
 * references that callers can reach directly. The constructor passes the binding setup to
 * ViewDataBinding and stores the views it is handed.
 */
package com.cylavik.nc.checkout.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.checkout.component.payment.viewmodel.PaymentViewModel;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public abstract class NcCheckoutPaymentLayoutBinding extends ViewDataBinding {
    @Bindable
    protected PaymentViewModel paymentViewModel;

    @Bindable
    protected CheckoutDetail checkoutDetail;

    @Bindable
    protected View.OnClickListener clickListener;

    public final EditText editText;
    public final LinearLayout linkLayout;
    public final FrameLayout frameLayout;
    public final TextView payTip;
    public final TextView payButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the subclass locates the view arguments in the inflated hierarchy before calling this.
     */
    protected NcCheckoutPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, LinearLayout linkLayout, FrameLayout frameLayout, TextView payTip, TextView payButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.linkLayout = linkLayout;
        this.frameLayout = frameLayout;
        this.payTip = payTip;
        this.payButton = payButton;
    }

}
