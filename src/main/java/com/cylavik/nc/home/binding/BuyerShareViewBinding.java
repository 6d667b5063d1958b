/*
 * Base binding for the buyer share layout, whose only exposed view is a RecyclerView. The short
 * inflate supplies DataBindingUtil's default binding component. The long one inflates the layout
 * by id through ViewDataBinding.inflateInternal and casts the returned binding to this type.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.home.HomeResources;

public abstract class BuyerShareViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected BuyerShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static BuyerShareViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyerShareViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout id producing a subclass of this type; attachToRoot true adds
    // the new view to root.
    return (BuyerShareViewBinding) ViewDataBinding.inflateInternal(inflater, HomeResources.LayoutIds.nc_home_buyer_share_view, root, attachToRoot, component);
  }
}
