/*
 * Declares the binding for the shop dialog view. Its views are a LinearLayout container, a
 * RecyclerView with a RefreshLoadingView, a divider, three TextViews, and two included layouts,
 * titleLayout and noWifiLayout, each with its own binding. Three bindable values, a
 * ShopDialogViewHolder, a title string and a click listener, are set through abstract setters that
 * an implementing subclass turns into view updates. The constructor stores each view and registers
 * both included bindings as contained. Instances come from inflate.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;

public abstract class NcDetailShopDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLoadingView refreshLoadingView;

  @NonNull
  public final NcDetailDialogOneTitleBinding titleLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected ShopDialogViewHolder mViewHolder;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcDetailShopDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailLayoutNoWifiBinding noWifiLayout, LinearLayout container,
      RecyclerView recyclerView, RefreshLoadingView refreshLoadingView,
      NcDetailDialogOneTitleBinding titleLayout, View divider, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so it is rebound together with the parent.
    setContainedBinding(this.noWifiLayout);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLoadingView = refreshLoadingView;
    this.titleLayout = titleLayout;
    // titleLayout is registered in the same way, right after it is assigned.
    setContainedBinding(this.titleLayout);
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setViewHolder(ShopDialogViewHolder viewHolder);

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  @NonNull
  public static NcDetailShopDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcDetailShopDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root to a hierarchy; the
    // included bindings are built along with it.
    return ViewDataBinding.<NcDetailShopDialogViewBinding>inflateInternal(inflater, R.layout.nc_detail_shop_dialog_view, null, false, component);
  }
}
