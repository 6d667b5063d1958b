/*
 * Declares the views and bindable inputs of a config list section: a title text and a
 * RecyclerView, with the list bean and an expanded flag as inputs.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class NcCarcompareItemConfigListBinding extends ViewDataBinding {
  public final RecyclerView rvContent;

  public final TextView tvTitle;

  @Bindable
  protected CarCompareDetailModel.ConfigListBean mConfigList;

  @Bindable
  protected Boolean mExpanded;

  protected NcCarcompareItemConfigListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }
}
