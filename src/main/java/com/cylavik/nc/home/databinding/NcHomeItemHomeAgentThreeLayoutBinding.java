/*
 * Declares the three-part agent layout binding: a root container, a banner, a rank-list layout,
 * two included sub-layout bindings and static inflate helpers. The constructor stores each view
 * and registers both sub-bindings as contained bindings, which lets the subclass invalidate and
 * execute them together with the parent.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

public abstract class NcHomeItemHomeAgentThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final HomePageBanner bannerView;

  @NonNull
  public final RoundLinearLayout rankListLayout;

  protected NcHomeItemHomeAgentThreeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootContainer, HomePageBanner bannerView,
      RoundLinearLayout rankListLayout, NcHomeItemHomeAgentThreeSubLayoutBinding layoutLeft,
      NcHomeItemHomeAgentThreeSubLayoutBinding layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.bannerView = bannerView;
    this.rankListLayout = rankListLayout;
    // Each sub-binding is stored before it is registered as contained, since setContainedBinding
    // receives the field's value.
    this.leftSubBinding = layoutLeft;
    setContainedBinding(this.leftSubBinding);
    this.rightSubBinding = layoutRight;
    setContainedBinding(this.rightSubBinding);
  }

  @NonNull
  public final NcHomeItemHomeAgentThreeSubLayoutBinding leftSubBinding;

  @NonNull
  public final NcHomeItemHomeAgentThreeSubLayoutBinding rightSubBinding;

  @NonNull
  public static NcHomeItemHomeAgentThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcHomeItemHomeAgentThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nc_home_item_home_agent_three_layout into root, attaching it only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<NcHomeItemHomeAgentThreeLayoutBinding>inflateInternal(inflater, R.layout.nc_home_item_home_agent_three_layout, root, attachToRoot, component);
  }
}
