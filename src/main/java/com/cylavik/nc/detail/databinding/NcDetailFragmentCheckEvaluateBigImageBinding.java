/*
 * Holds the views of an image-paging layout: a title text, top and bottom bars, an indicator row,
 * counter and description texts, and a multi-touch view pager. It also carries one bindable click
 * listener, whose setter is left to the implementation. The static inflate methods build the
 * layout through the data binding library and return this type.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.photodraweeview.MultiTouchViewPager;
import com.cylavik.nc.detail.R;

public abstract class NcDetailFragmentCheckEvaluateBigImageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final RelativeLayout topBar;

  public final RelativeLayout bottomBar;

  public final LinearLayout indicatorLayout;

  public final TextView counterText;

  public final TextView descText;

  public final MultiTouchViewPager imagePager;

  @Bindable
  protected View.OnClickListener clickListener;

  protected NcDetailFragmentCheckEvaluateBigImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RelativeLayout topBar, RelativeLayout bottomBar,
      LinearLayout indicatorLayout, TextView counterText, TextView descText,
      MultiTouchViewPager imagePager) {
    // The views are stored as given; the implementation decides which slots fill them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.indicatorLayout = indicatorLayout;
    this.counterText = counterText;
    this.descText = descText;
    this.imagePager = imagePager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static NcDetailFragmentCheckEvaluateBigImageBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailFragmentCheckEvaluateBigImageBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Inflates this layout into root and attaches it only when attachToRoot is true. When root is
    // given but the view is not attached, root still supplies layout params for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_fragment_check_evaluate_big_image, root, attachToRoot, bindingComponent);
  }
}
