/*
 * Declares the typed views, two included bindings and three bindable variables for the finance
 * detail layout, along with inflate helpers. The concrete subclass passes in its mapped views. The
 * simple header and the no-network layout are bindings of included layouts and are registered as
 * children in the constructor. The view holder, subtitle and click listener are kept in the
 * protected fields until bindings run.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreHeaderSimpleBinding;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder;

import common.core.widget.LoadingView;

public abstract class NcDetailFinanceDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LoadingView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NcCoreHeaderSimpleBinding headerLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @Bindable
  protected FinanceDetailViewHolder viewHolder;

  @Bindable
  protected String subtitle;

  @Bindable
  protected View.OnClickListener clickListener;

  protected NcDetailFinanceDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailLayoutNoWifiBinding noWifiLayout, FrameLayout bottomContainer,
      LoadingView stateView, RecyclerView recyclerView, NcCoreHeaderSimpleBinding headerLayout,
      LinearLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    // Registers the included no-network binding as a child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.noWifiLayout);
    this.bottomContainer = bottomContainer;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    // The included header binding is registered as a child in the same way.
    setContainedBinding(this.headerLayout);
    this.titleBarLayout = titleBarLayout;
  }

  /**
   * The subclass marks the holder dirty and requests a rebind.
   */
  public abstract void setViewHolder(@Nullable FinanceDetailViewHolder viewHolder);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static NcDetailFinanceDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the root is neither parented nor attached, so the caller
    // adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcDetailFinanceDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates nc_detail_finance_detail_view through the given component.
    return ViewDataBinding.<NcDetailFinanceDetailViewBinding>inflateInternal(inflater, R.layout.nc_detail_finance_detail_view, null, false, component);
  }
}
