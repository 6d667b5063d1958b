/*
 * Base type for a car service section binding. It exposes the container, a fixed-cell-height flow
 * layout and two text views, with a bindable click listener and a service model whose setters are
 * left to the implementation.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.modulesecommerce.service.model.CarServiceModel;

public abstract class NcDetailFragmentCarServiceBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight flowLayout;

  public final TextView summaryText;

  public final TextView titleText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected CarServiceModel model;

  /**
   * Only stores the given views; the implementation passes 0 as the local field count, since it
   * observes nothing.
   */
  protected NcDetailFragmentCarServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      FlowLayoutWithFixedCellHeight flowLayout, TextView summaryText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayout = flowLayout;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setModel(CarServiceModel model);
}
