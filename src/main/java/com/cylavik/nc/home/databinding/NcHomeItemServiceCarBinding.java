/*
 * Declares the views and the bindable car-list variable for a service car list item, and leaves
 * the binding logic to a concrete subclass. The constructor stores views that have already been
 * looked up and passes the count of observed local fields to ViewDataBinding. setCarListBean is
 * the entry point that stores a bean and triggers a rebind.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarListBean;

public abstract class NcHomeItemServiceCarBinding extends ViewDataBinding {
  /**
   * Used only for layout constraints; the shown subclass never writes to it.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final SimpleDraweeView tagImage;

  @NonNull
  public final DelTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Read once per binding pass by the subclass, and written in the shown code only through
   * setCarListBean.
   */
  @Bindable
  protected CarListBean mCarListBean;

  protected NcHomeItemServiceCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier priceBarrier, SimpleDraweeView carImage, SimpleDraweeView tagImage,
      DelTextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceBarrier = priceBarrier;
    this.carImage = carImage;
    this.tagImage = tagImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * The shown implementation stores the bean, marks it dirty under the instance lock and requests
   * a rebind. A null bean is accepted and binds null texts and images with a car type of 0.
   */
  public abstract void setCarListBean(@Nullable CarListBean carListBean);
}
