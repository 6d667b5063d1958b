/*
 * Declares the view holder for the car-compare detail fragment layout. It exposes an included
 * no-wifi binding, top and bottom containers, an image, a radio tab group, left and right radio
 * buttons, a loading view, two lists and a view pager. It carries three bindable variables: a view
 * model, a checked-change listener and a click listener. Each is set through an abstract setter
 * that a subclass implements, and no inflate helpers are declared here.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.carcompare.modules.detail.viewmodel.CarCompareDetailViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class NcCarcompareFragmentDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included no-wifi layout, registered as a child in the constructor.
   */
  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioButton leftRadioButton;

  @NonNull
  public final RadioButton rightRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView compareRecyclerView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CarCompareDetailViewModel mViewModel;

  /**
   * Typed as a CompoundButton listener, so it fits the RadioButtons; which views receive it is up
   * to the implementing subclass.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcCarcompareFragmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcCoreLayoutNoWifiBinding noWifiLayout, FrameLayout topContainer,
      FrameLayout bottomContainer, ImageView image, RadioGroup tabGroup, LoadingView loadingView,
      RadioButton leftRadioButton, RadioButton rightRadioButton, RecyclerView recyclerView,
      RecyclerView compareRecyclerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    // Linking the included binding to this one lets it be bound together with this binding. The
    // call must follow the field assignment, since it reads the field.
    setContainedBinding(this.noWifiLayout);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.image = image;
    this.tabGroup = tabGroup;
    this.loadingView = loadingView;
    this.leftRadioButton = leftRadioButton;
    this.rightRadioButton = rightRadioButton;
    this.recyclerView = recyclerView;
    this.compareRecyclerView = compareRecyclerView;
    this.viewPager = viewPager;
  }

  /**
   * The annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable CarCompareDetailViewModel viewModel);

  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
