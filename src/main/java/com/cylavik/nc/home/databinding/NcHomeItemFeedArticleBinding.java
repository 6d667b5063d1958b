/*
 * Declares the binding for a feed article item. It holds final references to the item's two image
 * views, its container and its title text view, plus the article and click listener the layout
 * binds. The concrete subclass supplies the views and implements setFeedArticle.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;

public abstract class NcHomeItemFeedArticleBinding extends ViewDataBinding {
  public final SimpleDraweeView iconView;

  public final SimpleDraweeView imageView;

  public final RelativeLayout container;

  public final TextView titleView;

  @Bindable
  protected FeedItemModel.FeedArticle mFeedArticle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found in the inflated layout, and the constructor only stores them.
   */
  protected NcHomeItemFeedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView, SimpleDraweeView imageView, RelativeLayout container,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setFeedArticle(FeedItemModel.FeedArticle feedArticle);
}
