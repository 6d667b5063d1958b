/*
 * Holds typed references to the views of the finance plan layout and the three bindable inputs
 * that drive it: a plan bean, a click listener and a data view holder. The subclass implements the
 * setters, and each one stores its input and schedules a rebind that copies bean values and a
 * status code into these views. The nested no-wifi binding is registered as a contained binding,
 * so it is rebound together with this one. The inflate methods build the whole tree from the
 * layout resource without a parent, so the caller must attach the returned root.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;
import com.cylavik.nc.detail.widegt.customfinanceplan.viewmodel.FinancePlanDataViewHolder;

public abstract class NcDetailCustomFinancePlanLayoutBinding extends ViewDataBinding {
  public final Button actionButton;

  /**
   * Binding of the included no-wifi layout. The subclass sets its root view's visibility and its
   * click listener.
   */
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  public final SimpleDraweeView carImage;

  public final ImageView closeImage;

  public final LinearLayout containerLayout;

  public final RecyclerView planRecyclerView;

  public final RefreshLoadingView refreshView;

  public final RelativeLayout carSectionLayout;

  public final TextView sectionTitleText;

  public final TextView carTitleText;

  public final TextView priceText;

  public final TextView subTitleText;

  public final TextView titleText;

  /**
   * Source of the titles, the disclaimer and the car section. It is replaced as a whole through
   * setFinancePlanBean, and calling that setter is what marks this part dirty.
   */
  @Bindable
  protected FinancePlanBean mFinancePlanBean;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Supplies the status model whose observable int chooses between the content, loading and
   * no-wifi views.
   */
  @Bindable
  protected FinancePlanDataViewHolder mDataViewHolder;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the mapped binding array.
   */
  protected NcDetailCustomFinancePlanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, NcDetailLayoutNoWifiBinding noWifiLayout,
      SimpleDraweeView carImage, ImageView closeImage, LinearLayout containerLayout,
      RecyclerView planRecyclerView, RefreshLoadingView refreshView, RelativeLayout carSectionLayout,
      TextView sectionTitleText, TextView carTitleText, TextView priceText, TextView subTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.noWifiLayout = noWifiLayout;
    // Registering the nested binding lets the base class rebind and track it as part of this one.
    setContainedBinding(this.noWifiLayout);
    this.carImage = carImage;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.planRecyclerView = planRecyclerView;
    this.refreshView = refreshView;
    this.carSectionLayout = carSectionLayout;
    this.sectionTitleText = sectionTitleText;
    this.carTitleText = carTitleText;
    this.priceText = priceText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  public abstract void setFinancePlanBean(FinancePlanBean financePlanBean);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setDataViewHolder(
      FinancePlanDataViewHolder dataViewHolder);

  public static NcDetailCustomFinancePlanLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailCustomFinancePlanLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null as the parent and false for attach, so the root comes back unattached.
    return ViewDataBinding.<NcDetailCustomFinancePlanLayoutBinding>inflateInternal(inflater, R.layout.nc_detail_custom_finance_plan_layout, null, false, component);
  }
}
