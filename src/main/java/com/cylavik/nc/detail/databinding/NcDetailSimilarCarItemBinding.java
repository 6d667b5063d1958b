/*
 * Declares the base binding for a similar-car list item. It holds the image, row layout and title
 * views, which are assigned once in the constructor. It also declares three bindable variables,
 * the car, a selected flag and a click listener, whose setters a subclass implements.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.SimilarCarModel;

public abstract class NcDetailSimilarCarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SimilarCarModel.SimilarCar mSimilarCar;

  /**
   * This is a boxed Boolean, so it may be null. The implementing class unboxes it with safeUnbox,
   * which treats null as false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The implementing class
   * passes 0.
   */
  protected NcDetailSimilarCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage, RelativeLayout itemLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  public abstract void setSimilarCar(@Nullable SimilarCarModel.SimilarCar similarCar);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
