/*
 * Declares the typed view handles and bindable variables for the finance detail improve layout,
 * plus static helpers that inflate it. A concrete subclass locates the views and passes them to
 * the constructor; noWifiLayout is the binding of an included layout and is registered as a child
 * binding. Callers hand in the click listener and view holder through the abstract setters, and
 * the subclass turns those values into view state when bindings run.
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

import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.financedetailimprove.pojo.FinanceDetailImproveHolder;

import common.core.widget.LoadingView;

public abstract class NcDetailFinanceDetailImproveViewBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayoutWithFixedCellHeight filterLayout;

  @NonNull
  public final FrameLayout onlineFloatContainer;

  @NonNull
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final FrameLayout planTabLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * The subclass setters store values in these bindable fields. Only clickListener and viewHolder
   * have abstract setters on this type; the subclass declares setTitle and setSubtitle itself.
   */
  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String subtitle;

  @Bindable
  protected FinanceDetailImproveHolder viewHolder;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument
   * arrives already cast from the subclass's mapped bindings array.
   */
  protected NcDetailFinanceDetailImproveViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayoutWithFixedCellHeight filterLayout,
      FrameLayout onlineFloatContainer, NcDetailLayoutNoWifiBinding noWifiLayout,
      FrameLayout planTabLayout, FrameLayout bottomContainer, LoadingView loadingView,
      RecyclerView recyclerView, LinearLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.onlineFloatContainer = onlineFloatContainer;
    this.noWifiLayout = noWifiLayout;
    // Marks the included no-network binding as contained by this one, so its rebind requests are
    // scheduled through this binding.
    setContainedBinding(this.noWifiLayout);
    this.planTabLayout = planTabLayout;
    this.bottomContainer = bottomContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewHolder(@Nullable FinanceDetailImproveHolder viewHolder);

  /**
   * Uses the default binding component and inflates without a parent or attachment, so the caller
   * must add getRoot() to its own hierarchy.
   */
  @NonNull
  public static NcDetailFinanceDetailImproveViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcDetailFinanceDetailImproveViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload takes an explicit component and inflates nc_detail_finance_detail_improve_view
    // with a null parent and attachToParent false.
    return ViewDataBinding.<NcDetailFinanceDetailImproveViewBinding>inflateInternal(
        inflater, R.layout.nc_detail_finance_detail_improve_view, null, false, component);
  }
}
