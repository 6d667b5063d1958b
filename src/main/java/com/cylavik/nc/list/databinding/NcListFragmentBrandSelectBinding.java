/*
 * Exposes the views of the brand selection layout, including three included sub-layouts (side bar
 * dialog, title bar, no-network panel) as their own bindings. It also exposes two bindable
 * variables, a view holder and a click listener. The static inflate methods inflate that layout
 * with no parent and return the concrete binding, whose setters store the variables and schedule a
 * rebind.
 */
package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreDialogSlidebarLayoutBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.pojo.BrandSelectViewHolder;

public abstract class NcListFragmentBrandSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NcCoreDialogSlidebarLayoutBinding slidebarLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final StickyListHeadersListView listBrand;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final NcCoreLayoutTitleBarBinding titleBarLayout;

  /**
   * Read during binding for its status value, which decides whether the no-network panel is shown.
   */
  @Bindable
  protected BrandSelectViewHolder viewHolder;

  /**
   * Handed to both the no-network panel and the title bar sub-bindings.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  protected NcListFragmentBrandSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer,
      NcCoreDialogSlidebarLayoutBinding slidebarLayout, View dividerLine,
      NcCoreLayoutNoWifiBinding noWifiLayout, StickyListHeadersListView listBrand,
      SideBar sideBar, NcCoreLayoutTitleBarBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.slidebarLayout = slidebarLayout;
    // Marking each included binding as contained forwards its rebind requests to this binding.
    // This binding then runs the child's work through executeBindingsOn.
    setContainedBinding(this.slidebarLayout);
    this.dividerLine = dividerLine;
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.listBrand = listBrand;
    this.sideBar = sideBar;
    this.titleBarLayout = titleBarLayout;
    setContainedBinding(this.titleBarLayout);
  }

  public abstract void setViewHolder(@Nullable BrandSelectViewHolder viewHolder);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static NcListFragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcListFragmentBrandSelectBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached (null parent, attach false), so the caller must add the
    // returned root to a container itself. The one-argument form passes the default component.
    return ViewDataBinding.<NcListFragmentBrandSelectBinding>inflateInternal(inflater, R.layout.nc_list_fragment_brand_select, null, false, component);
  }
}
