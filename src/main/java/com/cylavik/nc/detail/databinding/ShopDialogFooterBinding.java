/*
 * Abstract binding for the shop dialog footer layout. It holds a ShopObservableHolder, leaves
 * setShop to a subclass and exposes no views. Its static inflate helpers build the layout through
 * the data-binding runtime.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.shop.model.ShopObservableHolder;

public abstract class ShopDialogFooterBinding extends ViewDataBinding {
  protected ShopObservableHolder shop;

  protected ShopDialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShop(ShopObservableHolder shop);

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so callers do not pass a component.
   */
  public static ShopDialogFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ShopDialogFooterBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates nc_detail_shop_dialog_footer detached from any parent; the caller attaches the
    // returned root.
    return (ShopDialogFooterBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_shop_dialog_footer, null, false, _bindingComponent);
  }
}
