/*
 * Declares the binding for an expandable search item. It holds a touch root, expanded and
 * collapsed layouts, a hot search section, a scroll wrapper and an included core title-bar
 * binding, plus a bindable click listener and expanded flag. The constructor stores the views and
 * links the included binding to this one.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBinding;
import com.cylavik.nc.core.widget.TouchRelativeLayout;

public abstract class NcSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchRelativeLayout touchLayout;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final LinearLayout hotSearchLayout;

  @NonNull
  public final LinearLayout scrollWrapLayout;

  @NonNull
  public final LinearLayout collapsedLayout;

  @NonNull
  public final NcCoreLayoutTitleBarCityBinding titleBinding;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Primitive, so it starts false and cannot be null.
   */
  @Bindable
  protected boolean expanded;

  protected NcSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchRelativeLayout touchLayout, LinearLayout expandedLayout, LinearLayout hotSearchLayout,
      LinearLayout scrollWrapLayout, LinearLayout collapsedLayout,
      NcCoreLayoutTitleBarCityBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchLayout = touchLayout;
    this.expandedLayout = expandedLayout;
    this.hotSearchLayout = hotSearchLayout;
    this.scrollWrapLayout = scrollWrapLayout;
    this.collapsedLayout = collapsedLayout;
    this.titleBinding = titleBinding;
    // Links the title-bar binding so that it is driven together with this binding.
    setContainedBinding(this.titleBinding);
  }
}
