package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.databinding.AbstractTextClickBinding;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.TitleBarBinding;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.attention.viewmodel.AttentionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

/**
 * Holds the attention list screen views; the view model and click listener setters are left to the
 * subclass.
 */
public abstract class AttentionListBinding extends ViewDataBinding {
  public final View container;

  public final AbstractTextClickBinding statusLayout;

  public final NoWifiLayoutBinding errorLayout;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TitleBarBinding titleBar;

  protected AttentionViewModel viewModel;

  protected View.OnClickListener clickListener;

  protected AttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
     View container, AbstractTextClickBinding statusLayout, NoWifiLayoutBinding errorLayout,
     LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
     TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusLayout = statusLayout;
    // Only the included bindings (statusLayout, errorLayout, titleBar) are passed to b, each right
    // after it is assigned; plain views are not.
    b(this.statusLayout);
    this.errorLayout = errorLayout;
    b(this.errorLayout);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    b(this.titleBar);
  }

  public abstract void setViewModel(AttentionViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the component from f.a(); the layout is inflated with no parent and not attached.
   */
  public static AttentionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.f.a());
  }

  @Deprecated
  public static AttentionListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The cast relies on this layout resource producing an AttentionListBinding.
    return (AttentionListBinding) ViewDataBinding.a(inflater, R2.LayoutRes.nc_mine_fragment_attention_list, null, false, bindingComponent);
  }
}
