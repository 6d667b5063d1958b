/*
 * Abstract binding for a layout that combines a banner area with a rank container holding two
 * included rank item rows. It exposes those views and the two child RankItemBinding objects as
 * public fields. The short inflate supplies the default binding component, and the long one
 * inflates the layout by id and casts the result.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

public abstract class ThreeLayoutBinding extends ViewDataBinding {
  public final LinearLayout bannerContainer;

  public final HomePageBanner banner;

  public final RoundLinearLayout rankContainer;

  public final RankItemBinding firstSubItem;

  public final RankItemBinding secondSubItem;

  protected ThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, HomePageBanner banner, RoundLinearLayout rankContainer,
      RankItemBinding firstSubItem, RankItemBinding secondSubItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.banner = banner;
    this.rankContainer = rankContainer;
    this.firstSubItem = firstSubItem;
    // Registers each child as contained by this binding, so the children's rebind requests are
    // handled through this one rather than scheduled on their own.
    setContainedBinding(this.firstSubItem);
    this.secondSubItem = secondSubItem;
    setContainedBinding(this.secondSubItem);
  }

  public static ThreeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ThreeLayoutBinding) ViewDataBinding.inflateInternal(inflater, HomeResources.LayoutIds.nc_home_item_home_agent_three_layout, root, attachToRoot, component);
  }
}
