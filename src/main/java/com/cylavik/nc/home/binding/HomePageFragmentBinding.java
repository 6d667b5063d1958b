/*
 * Holds the views of the home page fragment layout, including two included layouts that have their
 * own bindings, and inflates that layout. The constructor stores each view and registers the two
 * child bindings with this one. The model, text, loading flag and click handler change only
 * through abstract setters that a subclass implements. inflate never attaches the view, so the
 * caller places the returned root itself.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.component.HomeComponent;
import com.cylavik.nc.home.widget.FloatingLayerView;
import com.cylavik.nc.home.widget.HomeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class HomePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FloatingLayerView floatingLayer;

  @NonNull
  public final HomeRecyclerView recyclerView;

  /**
   * This is the binding of an included layout rather than a plain view, and its own views are
   * reached through it.
   */
  @NonNull
  public final TwoTextBaseBinding headerBinding;

  @NonNull
  public final NoWifiLayoutBinding statusBinding;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @Nullable
  protected HomeComponent mModel;

  @Nullable
  protected String mText;

  /**
   * A plain boolean, so it is false until it is set.
   */
  protected boolean mLoading;

  @Nullable
  protected View.OnClickListener mClickHandler;

  protected HomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout emptyContainer, FloatingLayerView floatingLayer,
      HomeRecyclerView recyclerView, TwoTextBaseBinding headerBinding, NoWifiLayoutBinding statusBinding,
      LinearLayout toolbar, LoadingView loadingView, SmartRefreshLayout refreshLayout,
      SimpleDraweeView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.floatingLayer = floatingLayer;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    // Registers the child binding so its pending bindings run together with this binding's; each
    // included binding needs this call.
    setContainedBinding(this.headerBinding);
    this.statusBinding = statusBinding;
    setContainedBinding(this.statusBinding);
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.backgroundImage = backgroundImage;
  }

  public abstract void setModel(@Nullable HomeComponent model);

  public abstract void setText(@Nullable String text);

  public abstract void setLoading(boolean loading);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  /**
   * Uses the default binding component, which makes this the overload to call instead of the
   * deprecated one.
   */
  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and
    // without layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, HomeResources.LayoutIds.nc_home_fragment_home_page, null, false, component);
  }
}
