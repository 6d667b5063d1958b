package com.cylavik.nc.citylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.citylist.R;

/**
 * Binding of the city list header layout that the module's mapper names; it binds no views.
 */
public abstract class NcCitylistLayoutCityListHeaderBinding extends ViewDataBinding {
  protected NcCitylistLayoutCityListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NcCitylistLayoutCityListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcCitylistLayoutCityListHeaderBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_city_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcCitylistLayoutCityListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcCitylistLayoutCityListHeaderBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_city_list_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NcCitylistLayoutCityListHeaderBinding bind(@NonNull View view) {
    return (NcCitylistLayoutCityListHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_citylist_layout_city_list_header);
  }
}
