/*
 * Abstract binding for a guide dialog layout with a button, a GuideView, an icon, a title and a
 * divider, holding two click-listener variables that the subclass wires to views. inflate loads
 * the layout with no parent through the data-binding runtime, which returns the matching concrete
 * binding. Each listener must be set through its setter for the change to reach the views.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.widget.GuideView;

public abstract class StartCompareGuideDialogBinding extends ViewDataBinding {
  public final Button button;

  public final GuideView guideView;

  public final ImageView iconView;

  public final TextView titleView;

  public final View divider;

  /**
   * StartCompareGuideDialogBindingImpl attaches this listener to the dialog's root layout.
   */
  protected View.OnClickListener mSecondClickListener;

  /**
   * StartCompareGuideDialogBindingImpl attaches this listener to the button.
   */
  protected View.OnClickListener mFirstClickListener;

  protected StartCompareGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, GuideView guideView, ImageView iconView,
      TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.guideView = guideView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.divider = divider;
  }

  public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

  public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

  public static StartCompareGuideDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartCompareGuideDialogBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // No parent is given and attachToParent is false, so the caller must attach the returned root
    // itself.
    return (StartCompareGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, CarCompareIds.Layout2.nc_carcompare_start_compare_guide_dialog, null, false, _bindingComponent);
  }
}
