/*
 * Abstract base binding for one item layout, exposing its views and holding a WantCarObservables
 * model and a click listener that subclasses bind. The static bind methods attach a binding to an
 * already inflated view. The one-argument form supplies DataBindingUtil's default component and
 * delegates to the two-argument form, which binds against that layout and casts the result.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.wantcar.model.WantCarObservables;

import common.core.widget.ClearEditText;

public abstract class WantCarItemBinding extends ViewDataBinding {
  public final ClearEditText etInput;
  public final LinearLayout contentLayout;
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final LinearLayout rootLayout;
  public final TextView tvSubtitle;
  public final TextView tvTitle;
  public final FrameLayout placeHolder;
  public final View dividerLine;
  public final TextView tvStatus;
  public final TextView tvHint;
  protected WantCarObservables wantCarModel;
  protected View.OnClickListener clickListener;

  protected WantCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, LinearLayout contentLayout, ClearEditText etInput, FrameLayout placeHolder,
      LinearLayout leftContainer, LinearLayout rightContainer, View dividerLine,
      TextView tvSubtitle, TextView tvStatus, TextView tvHint, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
    this.etInput = etInput;
    this.placeHolder = placeHolder;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.dividerLine = dividerLine;
    this.tvSubtitle = tvSubtitle;
    this.tvStatus = tvStatus;
    this.tvHint = tvHint;
    this.rootLayout = rootLayout;
  }

  public abstract void setWantCarModel(WantCarObservables wantCarModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static WantCarItemBinding bind(View view) {
    // Uses the component registered with DataBindingUtil as the default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantCarItemBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from nc_list_item_want_car_layout, the layout id
    // passed to the base bind.
    return (WantCarItemBinding)bind(bindingComponent, view, R.layout.nc_list_item_want_car_layout);
  }
}
