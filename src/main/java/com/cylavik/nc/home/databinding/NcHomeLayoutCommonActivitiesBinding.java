/*
 * Exposes the activity grid RecyclerView of the common activities layout, with no bindable
 * variables, and provides inflate helpers. Both overloads go through
 * ViewDataBinding.inflateInternal with R.layout.nc_home_layout_common_activities, and the
 * two-argument form passes the default component from DataBindingUtil.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.R;

public abstract class NcHomeLayoutCommonActivitiesBinding extends ViewDataBinding {
  /**
   * No binding expression fills this list, so callers must set its adapter and content themselves.
   */
  @NonNull
  public final RecyclerView activityGrid;

  protected NcHomeLayoutCommonActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGrid = activityGrid;
  }

  @NonNull
  public static NcHomeLayoutCommonActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcHomeLayoutCommonActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout resource maps to another binding class.
    return (NcHomeLayoutCommonActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_layout_common_activities, root, attachToRoot, bindingComponent);
  }
}
