/*
 * Abstract binding for the multi-image layout. It exposes the layout's indicator LinearLayout and
 * ScrollViewPager as final fields, and its static inflate overloads create the binding from
 * R.layout.nc_home_layout_multiimage through inflateInternal.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.nc.home.R;

public abstract class NcHomeLayoutMultiimageBinding extends ViewDataBinding {
  public final LinearLayout indicatorLayout;

  public final ScrollViewPager viewPager;

  protected NcHomeLayoutMultiimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLayout, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  public static NcHomeLayoutMultiimageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeLayoutMultiimageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and builds its binding in one step, passing the component through
    // untyped.
    return ViewDataBinding.<NcHomeLayoutMultiimageBinding>inflateInternal(inflater, R.layout.nc_home_layout_multiimage, root, attachToRoot, component);
  }
}
