/*
 * Declares the views of a car feed card and two bindable variables, a click listener and a
 * FeedCar, that a concrete subclass fills in. The subclass's constructor passes in the views found
 * in the layout.
 */
package com.cylavik.nc.core.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;

public abstract class NcHomeItemFeedCarBinding extends ViewDataBinding {

    /** The same view as containerLayout, under the name that the callers read. */
    @NonNull
    public final LinearLayout cardLayout;

    /** The same view as image, under the name that the callers read. */
    @NonNull
    public final SimpleDraweeView carImage;
  public final SimpleDraweeView image;

  public final FlowLayoutWithFixedCellHeight labelsLayout;

  public final LinearLayout containerLayout;

  public final TextView chexiView;

  public final TextView carTitleView;

  /**
   * Protected so that the subclass's setters and executeBindings can read and write it directly.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected FeedItemModel.FeedCar mFeedCar;

  protected NcHomeItemFeedCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, FlowLayoutWithFixedCellHeight labelsLayout,
      LinearLayout containerLayout, TextView chexiView, TextView carTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.labelsLayout = labelsLayout;
    this.containerLayout = containerLayout;
    this.chexiView = chexiView;
    this.carTitleView = carTitleView;
        // cardLayout and carImage hold the very same instances as containerLayout and image, so a
        // change made through either name affects one view.
        this.cardLayout = containerLayout;
        this.carImage = image;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setFeedCar(FeedItemModel.FeedCar feedCar);
}
