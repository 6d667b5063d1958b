/*
 * Declares the abstract binding for the payment layout. It holds six public views plus three
 * protected variables: checkout detail, payment view model and click handler. A subclass
 * implements the abstract setters to push those variables into the views. The constructor only
 * stores the views it receives.
 */
package com.cylavik.nc.checkout.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.checkout.component.payment.viewmodel2.PaymentViewModel;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public abstract class PaymentLayoutBinding extends ViewDataBinding {
  /**
   * Each of these stays null until its setter runs, and the subclass reads them during its binding
   * pass.
   */
  protected CheckoutDetail mCheckoutDetail;
  protected PaymentViewModel mPaymentViewModel;
  protected View.OnClickListener mClickHandler;

  public abstract void setCheckoutDetail(@Nullable CheckoutDetail checkoutDetail);

  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalText;

  /**
   * Arguments arrive in a different order from the field declarations, so a subclass must pass the
   * edit text first and the total text last, as listed here.
   */
  protected PaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText inputEditText, LinearLayout container, FrameLayout frameLayout,
      RecyclerView recyclerView, TextView confirmText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.container = container;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
    this.totalText = totalText;
  }
}
