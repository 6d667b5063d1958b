/*
 * Abstract binding for an evaluation list that exposes its RecyclerView and holds an evaluation
 * model and a click listener for a subclass to apply through the two setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public abstract class EvaluateListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Read by the implementing subclass when it executes bindings.
   */
  protected NewCarOwnerEvaluateModel evaluateModel;

  protected View.OnClickListener clickListener;

  protected EvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setEvaluateModel(NewCarOwnerEvaluateModel evaluateModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
