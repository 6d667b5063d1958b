package com.cylavik.nc.citylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.citylist.R;

/**
 * Binding of the empty state of the city pages: a note and a reload button that takes the
 * page's click listener.
 */
public abstract class NcCitylistLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefresh;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcCitylistLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefresh = tvRefresh;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NcCitylistLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcCitylistLayoutEmptyBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcCitylistLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcCitylistLayoutEmptyBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NcCitylistLayoutEmptyBinding bind(@NonNull View view) {
    return (NcCitylistLayoutEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_citylist_layout_empty);
  }
}
