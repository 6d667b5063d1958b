/*
 * Declares the binding for the e-commerce home header: a root ConstraintLayout, a frame container,
 * a header image, a tag RecyclerView, two plain views and a HomePageBanner, all driven by one
 * HomeHeaderModel. The concrete subclass derives the image, the heights and the bottom view
 * visibility from that model.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;

public abstract class NcHomeECommercialHeaderViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout headerContainer;

  public final SimpleDraweeView headerImage;

  public final RecyclerView tagList;

  public final View alphaBg;

  public final View bottomView;

  public final HomePageBanner banner;

  /**
   * Read in each binding pass for its banner ratio, decorate flag and brand image; when null,
   * those fall back to 0f, 0 and null.
   */
  @Bindable
  protected HomeHeaderModel headerModel;

  protected NcHomeECommercialHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout headerContainer,
      SimpleDraweeView headerImage, RecyclerView tagList, View alphaBg, View bottomView,
      HomePageBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.tagList = tagList;
    this.alphaBg = alphaBg;
    this.bottomView = bottomView;
    this.banner = banner;
  }

  public abstract void setHeaderModel(HomeHeaderModel headerModel);

  /**
   * Inflates with the default binding component from DataBindingUtil.
   */
  public static NcHomeECommercialHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeECommercialHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates nc_home_e_commercial_header_view and returns its binding, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<NcHomeECommercialHeaderViewBinding>inflateInternal(inflater, R.layout.nc_home_e_commercial_header_view, root, attachToRoot, bindingComponent);
  }
}
