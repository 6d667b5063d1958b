/*
 * Declares the data-binding class for the car-card chat layout. It exposes the layout's views as
 * final fields and holds two bindable variables, the car info and a click listener, which a
 * concrete subclass turns into view updates. The static inflate methods inflate the layout through
 * DataBindingUtil's default binding component.
 */
package com.cylavik.nc.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.im.R;
import com.cylavik.nc.im.model.CarCardModel;

public abstract class NcImChatCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final SimpleDraweeView carImageView;

  @NonNull
  public final FrameLayout carInfoLayout;

  @NonNull
  public final LinearLayout realContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView downPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView carTitleView;

  /**
   * Car info whose price, down price, picture and title are copied into the matching views on the
   * next rebind. Null clears them.
   */
  @Bindable
  protected CarCardModel.CarInfo mCarInfo;

  /**
   * Listener that taps on the action text and the action layout are forwarded to when it is not
   * null.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The view references come from the subclass, which takes them from the array it maps from the
   * inflated view tree.
   */
  protected NcImChatCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTextView, RelativeLayout actionLayout, SimpleDraweeView carImageView,
      FrameLayout carInfoLayout, LinearLayout realContentLayout, RecyclerView recyclerView,
      TextView downPriceView, TextView priceView, TextView carTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.actionLayout = actionLayout;
    this.carImageView = carImageView;
    this.carInfoLayout = carInfoLayout;
    this.realContentLayout = realContentLayout;
    this.recyclerView = recyclerView;
    this.downPriceView = downPriceView;
    this.priceView = priceView;
    this.carTitleView = carTitleView;
  }

  /**
   * Setting a new listener takes effect for later clicks, because the listener is read at click
   * time.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @NonNull
  public static NcImChatCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component object that can supply custom binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static NcImChatCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nc_im_chat_custom_layout, null, false, component);
  }
}
