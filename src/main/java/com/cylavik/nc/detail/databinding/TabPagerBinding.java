/*
 * Abstract binding that exposes a TabLayout and a WrapContentHeightViewPager from a tab-pager
 * layout, with no bound variables.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view.WrapContentHeightViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * The subclass passes the tab layout and the pager from its mapped slots in this order.
   */
  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }
}
