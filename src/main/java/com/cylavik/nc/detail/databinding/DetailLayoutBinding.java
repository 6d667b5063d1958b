/*
 * Holds the views and variables of the detail screen layout for a concrete subclass such as
 * DetailMainBinding to bind. The constructor takes views the subclass has already located and
 * stores them in public final fields. It also registers the four included layout bindings as
 * contained bindings. The four abstract setters take the variables the subclass later pushes into
 * those views during its binding pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.network.model.HeaderBean;

import common.core.widget.LoadingView;

public abstract class DetailLayoutBinding extends ViewDataBinding {
  /**
   * Variables written by the abstract setters; DetailMainBinding stores into them and reads them
   * back when it executes bindings.
   */
  protected StatusObservableModel statusModel;

  protected HeaderBean headerBean;

  protected View.OnClickListener clickListener;

  protected String title;

  public final HeaderBinding contentBinding;

  public final FrameLayout headerContainer;

  public final BooleanBinding bottomLine;

  public final NoWifiLayoutBinding noWifiBinding;

  public final BooleanBinding bottomLineTwo;

  public final FrameLayout statusContainer;

  public final LoadingView loadingView;

  public final NestedScrollView scrollContainer;

  public final RecyclerView bottomList;

  public final RecyclerView topList;

  protected DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding contentBinding, FrameLayout headerContainer, BooleanBinding bottomLine,
      NoWifiLayoutBinding noWifiBinding, BooleanBinding bottomLineTwo, FrameLayout statusContainer,
      LoadingView loadingView, NestedScrollView scrollContainer, RecyclerView bottomList,
      RecyclerView topList) {
    // _localFieldCount is the number of local observable slots the subclass uses;
    // DetailMainBinding passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    // Only the four included bindings go through setContainedBinding; the containers, scroll view,
    // loading view and lists are just stored.
    setContainedBinding(this.contentBinding);
    this.headerContainer = headerContainer;
    this.bottomLine = bottomLine;
    setContainedBinding(this.bottomLine);
    this.noWifiBinding = noWifiBinding;
    setContainedBinding(this.noWifiBinding);
    this.bottomLineTwo = bottomLineTwo;
    setContainedBinding(this.bottomLineTwo);
    this.statusContainer = statusContainer;
    this.loadingView = loadingView;
    this.scrollContainer = scrollContainer;
    this.bottomList = bottomList;
    this.topList = topList;
  }

  public abstract void setTitle(String title);

  public abstract void setHeaderBean(HeaderBean headerBean);

  public abstract void setStatus(StatusObservableModel status);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
