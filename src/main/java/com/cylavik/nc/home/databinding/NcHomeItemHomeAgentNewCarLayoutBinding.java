/*
 * Declares the binding for an agent new car item. It holds final references to its car image, a
 * flow layout for tags and its title text view. It also declares four bound variables: the car
 * data, two Boolean visibility switches and a click listener. The concrete subclass maps the views
 * and implements the four setters.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.home.net.model.HomeCarListModel;

public abstract class NcHomeItemHomeAgentNewCarLayoutBinding extends ViewDataBinding {
  public final SimpleDraweeView imageView;

  public final FlowLayoutWithFixedCellHeight tagLayout;

  public final TextView titleView;

  @Bindable
  protected HomeCarListModel.DataBean mHomeCarData;

  /**
   * These are boxed Booleans, so a caller may pass null.
   */
  @Bindable
  protected Boolean mTagVisible;

  @Bindable
  protected Boolean mBadgeVisible;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcHomeItemHomeAgentNewCarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageView,
      FlowLayoutWithFixedCellHeight tagLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tagLayout = tagLayout;
    this.titleView = titleView;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setHomeCarData(HomeCarListModel.DataBean homeCarData);

  public abstract void setTagVisible(Boolean tagVisible);

  public abstract void setBadgeVisible(Boolean badgeVisible);
}
