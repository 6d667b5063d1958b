/*
 * Declares the public views of the choice adviser layout, which are a header frame, a
 * pull-to-refresh container and a list, together with the bindable status model and click
 * listener. Callers get an instance from the inflate overloads, which go through
 * ViewDataBinding.inflateInternal with R.layout.nc_home_layout_choice_adviser. The concrete
 * subclass uses the status model to switch between the content, the no-network view and the
 * no-data view, and passes the click listener to the no-network view.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NcHomeLayoutChoiceAdviserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerLayout;

  /**
   * The shown subclass shows this only when the status value is 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The shown subclass observes the status value inside this model, so later changes to it also
   * trigger a rebind.
   */
  @Bindable
  protected StatusObservableModel mStatusModel;

  /**
   * Passed on to the included no-network layout, not to any view declared here.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcHomeLayoutChoiceAdviserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setStatusModel(@Nullable StatusObservableModel statusModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static NcHomeLayoutChoiceAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcHomeLayoutChoiceAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout resource maps to another binding class.
    return (NcHomeLayoutChoiceAdviserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_layout_choice_adviser, root, attachToRoot, bindingComponent);
  }
}
