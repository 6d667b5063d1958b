/*
 * Declares the footer binding for the shop dialog. It exposes no views and holds a single bindable
 * ShopDialogViewHolder. Callers inflate it and supply the holder through setViewHolder, which the
 * implementing subclass uses to display the holder's title text.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;

public abstract class NcDetailShopDialogFooterBinding extends ViewDataBinding {
  @Bindable
  protected ShopDialogViewHolder mViewHolder;

  protected NcDetailShopDialogFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewHolder(ShopDialogViewHolder viewHolder);

  @NonNull
  public static NcDetailShopDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcDetailShopDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<NcDetailShopDialogFooterBinding>inflateInternal(inflater, R.layout.nc_detail_shop_dialog_footer, null, false, component);
  }
}
