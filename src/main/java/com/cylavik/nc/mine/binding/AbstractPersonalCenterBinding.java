/*
 * Declares the personal-center screen's binding: the refresh layout, list, background, title
 * container, status-bar placeholder, top divider and an embedded no-wifi binding, plus the click
 * listener and view model that a subclass binds. The static inflate methods build the binding from
 * a layout resource without attaching it to a parent. PersonalCenterBinding fills in the abstract
 * setters and uses them to drive the no-wifi layout and the top divider.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.module.main.viewmodel.PersonalCenterViewModel;
import com.cylavik.nc.mine.widget.MineRefreshHeader;
import com.cylavik.nc.mine.widget.ScaleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractPersonalCenterBinding extends ViewDataBinding {
  public final FrameLayout flTitleContainer;

  public final ScaleImageView ivBackground;

  public final NoWifiLayoutBinding noWifiLayout;

  public final RecyclerView recyclerView;

  public final MineRefreshHeader refreshHeader;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rootLayout;

  public final View statusBarPlaceholder;

  public final View topDividerView;

  protected View.OnClickListener clickListener;

  protected PersonalCenterViewModel viewModel;

  protected AbstractPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleContainer, ScaleImageView ivBackground,
      NoWifiLayoutBinding noWifiLayout, RecyclerView recyclerView, MineRefreshHeader refreshHeader,
      SmartRefreshLayout refreshLayout, RelativeLayout rootLayout, View statusBarPlaceholder,
      View topDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleContainer = flTitleContainer;
    this.ivBackground = ivBackground;
    this.noWifiLayout = noWifiLayout;
    // Registers the included no-wifi binding as contained in this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.noWifiLayout);
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.topDividerView = topDividerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(PersonalCenterViewModel viewModel);

  public static AbstractPersonalCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractPersonalCenterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a view hierarchy. The cast holds only if the layout's binding class extends this
    // type.
    return (AbstractPersonalCenterBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.nc_mine_fragment_personal_center, null, false, bindingComponent);
  }
}
