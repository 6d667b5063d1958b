/*
 * Abstract binding for the shop dialog view. It exposes the list, refresh view, group row, title
 * line, two text buttons and two included layout bindings. It holds the shop holder, a group name
 * and a click listener, whose setters a subclass implements. Static inflate helpers build
 * nc_detail_shop_dialog_view through the data-binding runtime.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.shop.model.ShopObservableHolder;

public abstract class ShopDialogViewBinding extends ViewDataBinding {
  public final NoWifiLayoutBinding includeTitle;

  public final LinearLayout llGroup;

  public final RecyclerView recyclerView;

  public final RefreshLoadingView refreshView;

  public final TitleItemBinding includeNoWifi;

  public final View titleLine;

  public final TextView leftButton;

  public final TextView rightButton;

  public final TextView tvGroup;

  protected ShopObservableHolder shop;

  protected String groupName;

  protected OnClickListener clickListener;

  protected ShopDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoWifiLayoutBinding includeTitle, LinearLayout llGroup, RecyclerView recyclerView,
      RefreshLoadingView refreshView, TitleItemBinding includeNoWifi, View titleLine,
      TextView leftButton, TextView rightButton, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registering the include as a contained binding makes this binding its parent, so the
    // include's rebind requests are routed through this binding.
    setContainedBinding(this.includeTitle);
    this.llGroup = llGroup;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.includeNoWifi = includeNoWifi;
    // The second include is linked to this binding in the same way.
    setContainedBinding(this.includeNoWifi);
    this.titleLine = titleLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.tvGroup = tvGroup;
  }

  public abstract void setShop(ShopObservableHolder shop);

  public abstract void setGroupName(String groupName);

  public abstract void setClickListener(OnClickListener clickListener);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so callers need no component.
   */
  public static ShopDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ShopDialogViewBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates the dialog view with no parent and without attaching, so the caller places the
    // returned root.
    return (ShopDialogViewBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_shop_dialog_view, null, false, _bindingComponent);
  }
}
