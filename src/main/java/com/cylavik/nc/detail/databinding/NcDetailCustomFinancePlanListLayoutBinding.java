/*
 * Declares the view references and bindable inputs for the finance plan selection list: a
 * recycler, a header text, a click listener, and the chosen row whose title fills the header. Only
 * setChosenRow is declared here; the listener setter exists on the subclass alone.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

public abstract class NcDetailCustomFinancePlanListLayoutBinding extends ViewDataBinding {
  public final RecyclerView selectListRecycler;

  public final TextView headerText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Row whose title becomes the header's HTML text.
   */
  @Bindable
  protected FinancePlanBean.ChoseCarRowListBean mChosenRow;

  protected NcDetailCustomFinancePlanListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectListRecycler, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectListRecycler = selectListRecycler;
    this.headerText = headerText;
  }

  public abstract void setChosenRow(FinancePlanBean.ChoseCarRowListBean chosenRow);
}
