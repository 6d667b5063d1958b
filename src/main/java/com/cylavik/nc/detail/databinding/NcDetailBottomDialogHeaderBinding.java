/*
 * Declares the header of a bottom dialog: a bindable colour-info entry, a click listener, and five
 * public views supplied by a subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.SimilarCarModel;

public abstract class NcDetailBottomDialogHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SimilarCarModel.ColorInfoList mColorInfo;
  @Bindable
  protected View.OnClickListener mClickListener;
  @NonNull
  public final android.widget.TextView allowanceText;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView carImage;
  @NonNull
  public final android.widget.ImageView actionIcon;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.TextView maodouPriceText;

  /**
   * The parameters come in car image, action icon, allowance, price and maodou price order, and
   * each is assigned to the field of the same name.
   */
  protected NcDetailBottomDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView carImage, android.widget.ImageView actionIcon, android.widget.TextView allowanceText, android.widget.TextView priceText, android.widget.TextView maodouPriceText) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.allowanceText = allowanceText;
    this.carImage = carImage;
    this.actionIcon = actionIcon;
    this.priceText = priceText;
    this.maodouPriceText = maodouPriceText;
  }
  /**
   * Accepts null; the implementation then passes null image and text values to the views and hides
   * the allowance and price texts.
   */
  public abstract void setColorInfo(@Nullable SimilarCarModel.ColorInfoList ColorInfo);
  /**
   * The implementation registers this listener under the id BR.iconClickListener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
