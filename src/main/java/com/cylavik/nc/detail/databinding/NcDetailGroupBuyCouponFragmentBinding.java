/*
 * Declares the views and bindable variables of the group-buy coupon fragment layout and inflates
 * it. Two of the fields are bindings of included layouts, a no-wifi view and a type title, while
 * the others are plain views. The click listener, title and view holder are set through abstract
 * setters that a concrete subclass implements and that drive the next rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.groupbuy.pojo.GroupBuyViewHolder;

public abstract class NcDetailGroupBuyCouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NcDetailLayoutNoWifiBinding layoutNoWifi;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NcDetailItemTypeTitleBinding itemTypeTitle;

  @NonNull
  public final RefreshLoadingView refreshView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected GroupBuyViewHolder mViewHolder;

  protected NcDetailGroupBuyCouponFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailLayoutNoWifiBinding layoutNoWifi, FrameLayout container,
      NcDetailItemTypeTitleBinding itemTypeTitle, RefreshLoadingView refreshView,
      RecyclerView recyclerView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoWifi = layoutNoWifi;
    // Ties the included no-wifi binding to this binding as its container; the type title gets the
    // same call below.
    setContainedBinding(this.layoutNoWifi);
    this.container = container;
    this.itemTypeTitle = itemTypeTitle;
    setContainedBinding(this.itemTypeTitle);
    this.refreshView = refreshView;
    this.recyclerView = recyclerView;
    this.viewDivider = viewDivider;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable java.lang.String title);

  public abstract void setViewHolder(@Nullable GroupBuyViewHolder viewHolder);

  @NonNull
  public static NcDetailGroupBuyCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment, leaving the caller to add
    // the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcDetailGroupBuyCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the fragment layout by resource id and returns the binding typed to this class; the
    // component argument is only passed through.
    return ViewDataBinding.<NcDetailGroupBuyCouponFragmentBinding>inflateInternal(inflater, R.layout.nc_detail_group_buy_coupon_fragment, null, false, bindingComponent);
  }
}
