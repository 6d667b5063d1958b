/*
 * Declares the view holder for the compare-list fragment layout. It exposes the included no-wifi
 * binding, the loading view, the list, the title and the title's container. It holds three
 * bindable variables: a view model, a retry click listener and a title click listener. The Impl
 * subclass uses the view model's status to choose which of these views is visible, and the inflate
 * pair reads the layout with the default binding component.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class NcCarcompareFragmentCompareListBinding extends ViewDataBinding {
  /**
   * Binding of the included no-wifi layout; the Impl passes the retry listener into it and shows
   * it for status 2.
   */
  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView title;

  @Bindable
  protected CarCompareListViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mRetryClickListener;

  /**
   * Despite its name, this holds the title click listener; the Impl registers it under
   * BR.titleClickListener and calls it when the title is clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcCarcompareFragmentCompareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcCoreLayoutNoWifiBinding noWifiLayout, LoadingView loadingView,
      RecyclerView recyclerView, FrameLayout titleContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    // Marks the included binding as a child of this one, so it is bound as part of this binding
    // rather than on its own.
    setContainedBinding(this.noWifiLayout);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CarCompareListViewModel viewModel);

  public abstract void setRetryClickListener(@Nullable View.OnClickListener retryClickListener);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static NcCarcompareFragmentCompareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static NcCarcompareFragmentCompareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent returns a detached root that the caller must attach.
    return (NcCarcompareFragmentCompareListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_carcompare_fragment_compare_list, null, false, component);
  }
}
