/*
 * Binds the nc_detail_activity_all_store layout. It exposes the layout's header, group, list,
 * loading and text views plus an included no-network layout, and declares a click listener and a
 * ShopDialogViewModel as bindable variables. Subclasses supply the setters, and the inflate
 * methods create an instance through ViewDataBinding.inflateInternal.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.viewmodel.ShopDialogViewModel;

import common.core.widget.LoadingView;

public abstract class NcDetailActivityAllStoreBinding extends ViewDataBinding {
  public final LinearLayout flHeader;

  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  public final LinearLayout llGroup;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final TextView tvText;

  public final TextView tvAction;

  public final TextView tvGroup;

  /**
   * These bindable variables are written by the subclass setters, which then request a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ShopDialogViewModel mViewModel;

  protected NcDetailActivityAllStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flHeader, NcDetailLayoutNoWifiBinding noWifiLayout, LinearLayout llGroup,
      LoadingView loadingView, RecyclerView recyclerView, TextView tvText, TextView tvAction,
      TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.noWifiLayout = noWifiLayout;
    // Registering noWifiLayout as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.noWifiLayout);
    this.llGroup = llGroup;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
    this.tvAction = tvAction;
    this.tvGroup = tvGroup;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(ShopDialogViewModel viewModel);

  public static NcDetailActivityAllStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailActivityAllStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.nc_detail_activity_all_store; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<NcDetailActivityAllStoreBinding>inflateInternal(inflater, R.layout.nc_detail_activity_all_store, root, attachToRoot, component);
  }

}
