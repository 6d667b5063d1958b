/*
 * Base binding for the city fragment layout. It exposes the list, side bar, loading view and two
 * LinearLayouts, plus four included bindings: slidebar, empty, no-wifi and title bar. The
 * constructor registers each included binding as contained in this one. The two abstract setters
 * are filled in by NcCitylistFragmentCityBindingImpl, which DataBinderMapperImpl creates for this
 * layout. The inflate methods build the layout without a parent.
 */
package com.cylavik.nc.citylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.viewmodel.CityViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;

import common.core.widget.LoadingView;

public abstract class NcCitylistFragmentCityBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;
  @NonNull
  public final NcCitylistDialogSlidebarLayoutBinding slidebarBinding;
  @NonNull
  public final NcCitylistLayoutEmptyBinding emptyBinding;
  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiBinding;
  @NonNull
  public final StickyListHeadersListView stickyListView;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final LoadingView loadingView;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final SideBar sideBar;
  @NonNull
  public final NcCitylistLayoutBaseTitleBarCityBinding titleBarBinding;
  @Bindable
  protected CityViewModel mCityViewModel;

  protected NcCitylistFragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NcCitylistDialogSlidebarLayoutBinding slidebarBinding, NcCitylistLayoutEmptyBinding emptyBinding,
      NcCoreLayoutNoWifiBinding noWifiBinding, StickyListHeadersListView stickyListView,
      LinearLayout topLayout, LoadingView loadingView, LinearLayout bottomLayout, SideBar sideBar,
      NcCitylistLayoutBaseTitleBarCityBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidebarBinding = slidebarBinding;
    // setContainedBinding is called only for the four included bindings, not for plain views, so
    // it ties their binding work to this binding's own.
    setContainedBinding(this.slidebarBinding);
    this.emptyBinding = emptyBinding;
    setContainedBinding(this.emptyBinding);
    this.noWifiBinding = noWifiBinding;
    setContainedBinding(this.noWifiBinding);
    this.stickyListView = stickyListView;
    this.topLayout = topLayout;
    this.loadingView = loadingView;
    this.bottomLayout = bottomLayout;
    this.sideBar = sideBar;
    this.titleBarBinding = titleBarBinding;
    setContainedBinding(this.titleBarBinding);
  }

  /**
   * Callers set the click listener through this base type without depending on the implementing
   * class.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setCityViewModel(@Nullable CityViewModel mCityViewModel);

  @NonNull
  public static NcCitylistFragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent, so the result matches calling the two-argument
    // form with the app's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcCitylistFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must add the returned
    // binding's root to a container itself.
    return ViewDataBinding.<NcCitylistFragmentCityBinding>inflateInternal(inflater, R.layout.nc_citylist_fragment_city, null, false, component);
  }
}
