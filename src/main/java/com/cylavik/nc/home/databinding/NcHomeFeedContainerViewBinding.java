/*
 * Declares the binding for the feed container layout, exposing a FeedChildView, a
 * HorizontalScrollView and a RadioGroup, with no bindable variables; the static inflate methods
 * create it from its layout.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedChildView;

public abstract class NcHomeFeedContainerViewBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the mapped views.
   */
  public final FeedChildView feedView;

  public final HorizontalScrollView tabScroll;

  public final RadioGroup tabGroup;

  protected NcHomeFeedContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedChildView feedView, HorizontalScrollView tabScroll,
      RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedView = feedView;
    this.tabScroll = tabScroll;
    this.tabGroup = tabGroup;
  }

  /**
   * Uses the default binding component from DataBindingUtil, then the four-argument overload.
   */
  public static NcHomeFeedContainerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeFeedContainerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates nc_home_feed_container_view and returns the binding, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<NcHomeFeedContainerViewBinding>inflateInternal(inflater, R.layout.nc_home_feed_container_view, root, attachToRoot, bindingComponent);
  }
}
