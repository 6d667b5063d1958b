/*
 * Abstract binding for a sale-list item layout. It exposes the container, title, price and
 * subtitle views as final fields, keeps a SaleListModel and a click handler as @Bindable state,
 * and leaves their setters abstract for a subclass. The inflate overloads build it from
 * R.layout.nc_home_layout_sale_list_info.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleListModel;

public abstract class NcHomeLayoutSaleListInfoBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final TextView titleView;

  public final TextView priceView;

  public final TextView subtitleView;

  /**
   * These fields are protected so that a subclass can read them when binding; going through the
   * setters is what schedules a rebind.
   */
  @Bindable
  protected SaleListModel mSaleListModel;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Each view argument is stored once and never reassigned.
   */
  protected NcHomeLayoutSaleListInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, TextView titleView,
      TextView priceView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  public abstract void setSaleListModel(SaleListModel saleListModel);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static NcHomeLayoutSaleListInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeLayoutSaleListInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and builds its binding in one step with the given component.
    return ViewDataBinding.<NcHomeLayoutSaleListInfoBinding>inflateInternal(inflater, R.layout.nc_home_layout_sale_list_info, root, attachToRoot, component);
  }
}
