/*
 * Declares the views and values for a car list item: a card frame, an included ad item binding,
 * the car image, a tag flow layout, a badge image, three text views and a divider. A subclass
 * passes in views it has already found, and implements the abstract setters that fill the
 * protected fields read during a binding pass.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.databinding.AbstractItemModelBinding;
import com.cylavik.nc.core.network.model.AdImage;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;

public abstract class CarItemListBaseBinding extends ViewDataBinding {
  public final FrameLayout cardLayout;

  /**
   * Child binding for an included ad layout, with bound values of its own; the constructor
   * registers it as contained.
   */
  public final AbstractItemModelBinding adItemBinding;

  public final LinearLayout carContainer;

  public final SimpleDraweeView carImage;

  public final FlowLayoutWithFixdCellHeight tagFlow;

  public final SimpleDraweeView badgeImage;

  public final TextView labelText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final View divider;

  protected Boolean mTagVisible;

  protected CarSummary mCarInfo;

  /**
   * Primitive, unlike the Boolean values beside it, so it has no null state and defaults to false.
   */
  protected boolean mFaved;

  protected android.view.View.OnClickListener mClickListener;

  protected Boolean mFavorite;

  protected AdImage mAdItem;

  protected CarItemListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardLayout, AbstractItemModelBinding adItemBinding, LinearLayout carContainer,
      SimpleDraweeView carImage, FlowLayoutWithFixdCellHeight tagFlow,
      SimpleDraweeView badgeImage, TextView labelText, TextView priceText, TextView subtitleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.adItemBinding = adItemBinding;
    // Registers the ad binding as contained in this one, so its pending work is handled together
    // with this binding.
    setContainedBinding(this.adItemBinding);
    this.carContainer = carContainer;
    this.carImage = carImage;
    this.tagFlow = tagFlow;
    this.badgeImage = badgeImage;
    this.labelText = labelText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setTagVisible(Boolean tagVisible);

  public abstract void setCarInfo(CarSummary carInfo);

  public abstract void setClickListener(android.view.View.OnClickListener clickListener);

  public abstract void setFaved(boolean faved);

  public abstract void setFavorite(Boolean favorite);
}
