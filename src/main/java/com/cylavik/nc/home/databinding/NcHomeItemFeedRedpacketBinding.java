/*
 * Declares the binding for a feed red packet item, which exposes one image view and binds one red
 * packet variable. The concrete subclass maps the view and implements setFeedRedPacket.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;

public abstract class NcHomeItemFeedRedpacketBinding extends ViewDataBinding {
  public final SimpleDraweeView imageView;

  @Bindable
  protected FeedItemModel.FeedRedPacket mFeedRedPacket;

  protected NcHomeItemFeedRedpacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setFeedRedPacket(FeedItemModel.FeedRedPacket feedRedPacket);
}
