/*
 * Declares the binding type for a finance type content row: a RelativeLayout container and an
 * included common component binding. It also holds a bindable finance item, a click listener and
 * an enabled flag, each with an abstract setter. The constructor registers the included binding as
 * contained, so this binding drives it.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public abstract class NcDetailFinanceTypeContentBinding extends ViewDataBinding {
  @Bindable
  protected FinanceDetailImproveModel.FinanceItem mFinanceItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mEnabled;

  public final NcDetailFinanceCommonComponentBinding commonComponent;

  public final RelativeLayout container;

  protected NcDetailFinanceTypeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailFinanceCommonComponentBinding commonComponent,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Must be assigned before the next line, because setContainedBinding receives this field.
    this.commonComponent = commonComponent;
    // Marks this binding as the container of the included one, so rebind requests from
    // commonComponent are routed through this binding.
    setContainedBinding(this.commonComponent);
    this.container = container;
  }

  public abstract void setFinanceItem(FinanceDetailImproveModel.FinanceItem financeItem);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setEnabled(Boolean isEnabled);
}
