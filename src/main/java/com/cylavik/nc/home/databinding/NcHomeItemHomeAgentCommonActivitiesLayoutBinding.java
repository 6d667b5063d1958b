/*
 * Declares the binding for an agent activity item. It holds final references to its car image,
 * label text view and container. It also declares four bound variables: an activities item, a
 * click listener, and two Boolean switches for the full price view and the loan display. The
 * concrete subclass maps the views, including an included tag layout, and implements the four
 * setters.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;

public abstract class NcHomeItemHomeAgentCommonActivitiesLayoutBinding extends ViewDataBinding {
  public final SimpleDraweeView imageView;

  public final TextView labelView;

  public final RelativeLayout container;

  @Bindable
  protected ActivitiesItemModel mActivitiesItem;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * These are boxed values, so they may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mFullPriceVisible;

  @Bindable
  protected Boolean mHasLoan;

  protected NcHomeItemHomeAgentCommonActivitiesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageView, TextView labelView,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
    this.container = container;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setActivitiesItem(ActivitiesItemModel activitiesItem);

  public abstract void setFullPriceVisible(Boolean fullPriceVisible);

  public abstract void setHasLoan(Boolean hasLoan);
}
