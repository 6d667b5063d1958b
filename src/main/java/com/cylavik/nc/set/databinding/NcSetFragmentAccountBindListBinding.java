/*
 * Exposes the views and two bindable variables of the account bind list layout, and inflates it.
 * The generated subclass drives titleView's visibility and click handling, plus a status
 * container, from an AccountBindListViewHolder and a click listener. recyclerView and loadingView
 * are only exposed here for callers to set up.
 */
package com.cylavik.nc.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.set.R;
import com.cylavik.nc.set.modules.account.holder.AccountBindListViewHolder;

import common.core.widget.LoadingView;

public abstract class NcSetFragmentAccountBindListBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  /**
   * The subclass watches this holder's enabled flag and statusModel.mStatus, so changing either
   * redraws the views without calling setViewHolder again.
   */
  @Bindable
  protected AccountBindListViewHolder mViewHolder;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcSetFragmentAccountBindListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, LoadingView loadingView,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewHolder(AccountBindListViewHolder viewHolder);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Inflates nc_set_fragment_account_bind_list with the default component, no parent and attach
   * false; the caller attaches getRoot() itself.
   */
  public static NcSetFragmentAccountBindListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcSetFragmentAccountBindListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<NcSetFragmentAccountBindListBinding>inflateInternal(inflater, R.layout.nc_set_fragment_account_bind_list, null, false, bindingComponent);
  }
}
