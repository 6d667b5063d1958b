/*
 * Abstract data-binding holder for a dialog layout that holds a GuideView inside a RelativeLayout
 * root, plus a click-listener variable that a concrete subclass applies. Callers get an instance
 * through inflate, and the data-binding runtime picks the concrete class for this layout.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.widget.GuideView;

public abstract class ChosenGuideDialogBinding extends ViewDataBinding {
  public final GuideView guideView;

  public final RelativeLayout rootLayout;

  protected View.OnClickListener mClickListener;

  protected ChosenGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideView guideView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.rootLayout = rootLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ChosenGuideDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChosenGuideDialogBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Passes a null parent with attachToParent false, so the caller must add the returned root
    // view to a window or container itself.
    return (ChosenGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, CarCompareIds.Layout2.nc_carcompare_chosen_guide_dialog, null, false, _bindingComponent);
  }
}
