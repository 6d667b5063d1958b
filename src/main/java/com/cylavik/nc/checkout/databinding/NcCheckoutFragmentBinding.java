/*
 * Abstract data-binding class for the nc_checkout_fragment layout. It exposes the layout's views
 * and the bindings of its four included layouts as final fields, and it declares bindable slots
 * for a CheckoutViewModel and a click listener. The subclass implements the setters for these
 * slots and fills them in. inflate() builds an instance from the layout resource through
 * ViewDataBinding.inflateInternal.
 */
package com.cylavik.nc.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutEmptyAttentionListBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.widget.TouchRelativeLayout;

import common.core.widget.LoadingView;

public abstract class NcCheckoutFragmentBinding extends ViewDataBinding {
  public final NcCheckoutPaymentStatusLayoutBinding paymentStatusLayout;

  public final TouchRelativeLayout rootTouchLayout;

  public final View dividerLine;

  public final LinearLayout contentLayout;

  public final NcCoreLayoutEmptyAttentionListBinding emptyAttentionLayout;

  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  public final LoadingView loadingView;

  public final NcCoreLayoutTitleBarBinding titleBarLayout;

  /**
   * Read by the implementation in executeBindings; it is set only through setViewModel.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcCheckoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NcCheckoutPaymentStatusLayoutBinding paymentStatusLayout,
      TouchRelativeLayout rootTouchLayout, View dividerLine, LinearLayout contentLayout,
      NcCoreLayoutEmptyAttentionListBinding emptyAttentionLayout,
      NcCoreLayoutNoWifiBinding noWifiLayout, LoadingView loadingView,
      NcCoreLayoutTitleBarBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each included layout's binding is registered with setContainedBinding, so that its rebinds
    // are scheduled through this parent binding; the plain views need no such call.
    this.paymentStatusLayout = paymentStatusLayout;
    setContainedBinding(this.paymentStatusLayout);
    this.rootTouchLayout = rootTouchLayout;
    this.dividerLine = dividerLine;
    this.contentLayout = contentLayout;
    this.emptyAttentionLayout = emptyAttentionLayout;
    setContainedBinding(this.emptyAttentionLayout);
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.loadingView = loadingView;
    this.titleBarLayout = titleBarLayout;
    setContainedBinding(this.titleBarLayout);
  }

  public abstract void setViewModel(CheckoutViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the default DataBindingComponent that DataBindingUtil holds.
   */
  public static NcCheckoutFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcCheckoutFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<NcCheckoutFragmentBinding>inflateInternal(inflater, R.layout.nc_checkout_fragment, null, false, component);
  }
}
