/*
 * Declares the loan-qualification binding: a car model and a click listener kept as bindable
 * fields that are changed only through the abstract setters, plus the action text view.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

public abstract class NcMineFragmentLoanQualificationBinding extends ViewDataBinding {
  @Bindable
  protected UnpurchasedCarModel mCarModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Supplied by the subclass constructor from slot 4; the Impl attaches its click wrapper to this
   * view.
   */
  public final TextView actionText;

  protected NcMineFragmentLoanQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
  }

  public abstract void setCarModel(@Nullable UnpurchasedCarModel carModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
