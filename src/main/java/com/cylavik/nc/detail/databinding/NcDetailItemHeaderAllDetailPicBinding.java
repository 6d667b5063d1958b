/*
 * Declares the binding for a header picture cell: one bindable evaluation list item, plus the
 * thumbnail view and its RelativeLayout container.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;

public abstract class NcDetailItemHeaderAllDetailPicBinding extends ViewDataBinding {
  /**
   * Set through setItem; the implementation reads only its thumbnailUrl.
   */
  @Bindable
  protected CarOwnerEvaluateModel.ListBean item;

  public final SimpleDraweeView thumbnail;

  /**
   * Also the root view; the implementation takes it from slot 0 and the thumbnail from slot 1.
   */
  public final RelativeLayout container;

  protected NcDetailItemHeaderAllDetailPicBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SimpleDraweeView thumbnail,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount );
    this.thumbnail = thumbnail;
    this.container = container;
  }

  public abstract void setItem(CarOwnerEvaluateModel.ListBean item);
}
