/*
 * Declares the binding for a feed brand item. It holds final references to its container and its
 * brand-name and car-name text views, plus the brand and click listener the layout binds. The
 * concrete subclass supplies these and further private views, and implements setFeedBrand.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.FeedItemModel;

public abstract class NcHomeItemFeedBrandBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView brandNameView;

  public final TextView carNameView;

  @Bindable
  protected FeedItemModel.FeedBrand mFeedBrand;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcHomeItemFeedBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView brandNameView, TextView carNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.brandNameView = brandNameView;
    this.carNameView = carNameView;
  }

  public abstract void setFeedBrand(FeedItemModel.FeedBrand feedBrand);
}
