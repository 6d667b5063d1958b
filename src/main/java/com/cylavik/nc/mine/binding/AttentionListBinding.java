/*
 * Declares the views of the attention list fragment layout and the two variables it binds: a view
 * model and a click listener, whose setters a subclass provides. The constructor stores each view
 * and registers the three included layouts so that they update with this binding. The static
 * inflate methods inflate the fragment layout without a parent and cast the result to this type.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.databinding.NcCoreLayoutEmptyAttentionListBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.attention.viewmodel.AttentionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class AttentionListBinding extends ViewDataBinding {
  public final View container;

  public final NcCoreLayoutEmptyAttentionListBinding statusLayout;

  public final NcCoreLayoutNoWifiBinding errorLayout;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final NcCoreLayoutTitleBarBinding titleBar;

  /**
   * Protected so that the implementing subclass can store and read the value given to
   * setViewModel.
   */
  protected AttentionViewModel mViewModel;

  /**
   * Protected for the same reason; it holds the value given to setClickListener.
   */
  protected View.OnClickListener mClickListener;

  protected AttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
     View container, NcCoreLayoutEmptyAttentionListBinding statusLayout, NcCoreLayoutNoWifiBinding errorLayout,
     LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
     NcCoreLayoutTitleBarBinding titleBar) {
    // The base class is set up first so that the included bindings can be registered with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusLayout = statusLayout;
    // Only the included bindings (statusLayout, errorLayout, titleBar) are passed to setContainedBinding, each right
    // after it is assigned; plain views are not.
    setContainedBinding(this.statusLayout);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setViewModel(AttentionViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the default component; the layout is inflated with no parent and not attached.
   */
  public static AttentionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttentionListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (AttentionListBinding) inflateInternal(inflater, R.layout.nc_mine_fragment_attention_list, null, false, bindingComponent);
  }
}
