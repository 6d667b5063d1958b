/*
 * Declares the references for a layout that wraps the finance plan selection view in a root linear
 * layout, together with a bindable click listener.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.widegt.customfinanceplan.view.FinancePlanSelectView;

public abstract class NcDetailCustomFinancePlanViewLayoutBinding extends ViewDataBinding {
  public final FinancePlanSelectView financeSelectView;

  public final LinearLayout rootLayout;

  /**
   * Set through the subclass's setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcDetailCustomFinancePlanViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FinancePlanSelectView financeSelectView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeSelectView = financeSelectView;
    this.rootLayout = rootLayout;
  }
}
