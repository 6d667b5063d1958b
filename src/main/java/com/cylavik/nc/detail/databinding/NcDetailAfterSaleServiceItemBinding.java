/*
 * Wraps a layout with a FrameLayout container, bindable to an AfterSaleServiceItemModel plus the
 * item's position and the total item count held as plain ints. Subclasses implement the three
 * setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel;

public abstract class NcDetailAfterSaleServiceItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  @Bindable
  protected AfterSaleServiceItemModel mModel;

  @Bindable
  protected int mItemPosition;

  @Bindable
  protected int mItemCount;

  protected NcDetailAfterSaleServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItemPosition(int itemPosition);

  public abstract void setModel(AfterSaleServiceItemModel model);

  public abstract void setItemCount(int itemCount);

}
