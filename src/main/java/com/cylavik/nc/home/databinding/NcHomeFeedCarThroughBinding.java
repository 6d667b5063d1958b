/*
 * Declares the binding for a feed car card, bound to a FeedItemModel.FeedCar and a click listener.
 * Its views are a price barrier, a root ConstraintLayout, a FlowLayoutWithFixedCellHeight for
 * labels, two SimpleDraweeViews and three text views. The concrete subclass fills the views and
 * sets the listener on the root.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;

public abstract class NcHomeFeedCarThroughBinding extends ViewDataBinding {
  public final Barrier priceBarrier;

  public final ConstraintLayout rootLayout;

  public final FlowLayoutWithFixedCellHeight labelLayout;

  public final SimpleDraweeView image;

  public final SimpleDraweeView extIcon;

  public final TextView activityTitle;

  public final TextView carTitle;

  public final TextView loanPlanDesc;

  /**
   * Source of every text, image, label and visibility in the card. When null, the texts are empty
   * and the activity title and footer rows are hidden.
   */
  @Bindable
  protected FeedItemModel.FeedCar feedCar;

  @Bindable
  protected View.OnClickListener clickListener;

  protected NcHomeFeedCarThroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier priceBarrier, ConstraintLayout rootLayout,
      FlowLayoutWithFixedCellHeight labelLayout, SimpleDraweeView image, SimpleDraweeView extIcon,
      TextView activityTitle, TextView carTitle, TextView loanPlanDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceBarrier = priceBarrier;
    this.rootLayout = rootLayout;
    this.labelLayout = labelLayout;
    this.image = image;
    this.extIcon = extIcon;
    this.activityTitle = activityTitle;
    this.carTitle = carTitle;
    this.loanPlanDesc = loanPlanDesc;
  }

  public abstract void setFeedCar(FeedItemModel.FeedCar feedCar);

  /**
   * Implementations set the listener on the root layout in the next binding pass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
