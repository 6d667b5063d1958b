/*
 * Abstract binding for one comparison row that shows two configuration items side by side,
 * exposing the row's text views, center guideline and divider. The two item fields are written
 * only through the abstract setters, which the subclass uses to mark what must be rebound.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class CompareConfigItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView titleLeft;

  public final TextView contentLeft;

  public final TextView titleRight;

  public final TextView contentRight;

  public final TextView hintLeft;

  public final TextView hintRight;

  public final View divider;

  /**
   * Drives the row's bottom margins and the titleLeft, contentLeft and titleRight views; a null
   * item leaves their text null.
   */
  protected CarCompareDetailModel.ConfigItemBean mFirstItem;

  /**
   * Drives the contentRight, hintLeft and hintRight views.
   */
  protected CarCompareDetailModel.ConfigItemBean mSecondItem;

  protected CompareConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView titleLeft, TextView contentLeft, TextView titleRight,
      TextView contentRight, TextView hintLeft, TextView hintRight, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleLeft = titleLeft;
    this.contentLeft = contentLeft;
    this.titleRight = titleRight;
    this.contentRight = contentRight;
    this.hintLeft = hintLeft;
    this.hintRight = hintRight;
    this.divider = divider;
  }

  public abstract void setFirstItem(CarCompareDetailModel.ConfigItemBean firstItem);

  public abstract void setSecondItem(CarCompareDetailModel.ConfigItemBean secondItem);
}
