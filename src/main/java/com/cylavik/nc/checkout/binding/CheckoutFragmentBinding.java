/*
 * Declares the typed view holder for the checkout fragment layout. Each public final field exposes
 * one view or included-layout binding from that layout. The two protected fields hold the
 * variables a subclass turns into visibility, text and listener changes. The constructor stores
 * the views and links every included binding to this one. The static inflate methods build the
 * layout and return it through this type, after which callers set a view model and click handler.
 */
package com.cylavik.nc.checkout.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.core.databinding.AbstractTextClickBinding;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.widget.TouchRelativeLayout;

import common.core.widget.LoadingView;

public abstract class CheckoutFragmentBinding extends ViewDataBinding {
  /**
   * Read by the subclass during its binding pass; it stays null until setViewModel stores a model.
   */
  @Nullable
    protected CheckoutViewModel mViewModel;
  @Nullable
    protected View.OnClickListener mClickHandler;

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind instead of touching views
   * here.
   */
  public abstract void setViewModel(CheckoutViewModel viewModel);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  @NonNull
  public final AbstractTextClickBinding emptyAttentionLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView minErrorTip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoWifiLayoutBinding noWifiLayout;

  @NonNull
  public final View dividerLine;

  @Nullable
  public final PaymentLayoutBinding paymentLayout;

  @Nullable
  public final AbstractItemBinding paymentStatusLayout;

  @NonNull
  public final TouchRelativeLayout touchLayout;

  @Nullable
  public final NcCoreLayoutTitleBarBinding titleBar;

  /**
   * Parameter order differs from field order, so a subclass must pass views in this exact
   * sequence. The three leading values go to ViewDataBinding, and the count is how many observable
   * slots the subclass may register.
   */
  protected CheckoutFragmentBinding(@Nullable
        Object _bindingComponent, @NonNull
        View _root, int _localFieldCount
, @Nullable
        PaymentLayoutBinding paymentLayout
, @Nullable
        AbstractItemBinding paymentStatusLayout
, @NonNull
        TouchRelativeLayout touchLayout
, @NonNull
        View dividerLine
, @NonNull
        LinearLayout contentLayout
, @NonNull
        AbstractTextClickBinding emptyAttentionLayout
, @NonNull
        NoWifiLayoutBinding noWifiLayout
, @NonNull
        LoadingView loadingView
, @Nullable
        NcCoreLayoutTitleBarBinding titleBar
, @NonNull
        TextView minErrorTip
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLayout = paymentLayout;
    // setContainedBinding links each included binding to this one as its container; plain views
    // such as touchLayout are only stored.
    setContainedBinding(this.paymentLayout);
    this.paymentStatusLayout = paymentStatusLayout;
    setContainedBinding(this.paymentStatusLayout);
    this.touchLayout = touchLayout;
    this.dividerLine = dividerLine;
    this.contentLayout = contentLayout;
    this.emptyAttentionLayout = emptyAttentionLayout;
    setContainedBinding(this.emptyAttentionLayout);
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.minErrorTip = minErrorTip;
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (CheckoutFragmentBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResources.CheckoutLayouts.nc_checkout_fragment, null, false, bindingComponent);
  }
}
