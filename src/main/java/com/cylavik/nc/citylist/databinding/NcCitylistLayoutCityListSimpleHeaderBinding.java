package com.cylavik.nc.citylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.citylist.R;

/**
 * Binding of the header of the city list: the search entry, the selected city and the located city.
 */
public abstract class NcCitylistLayoutCityListSimpleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCityTip;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocationCity;

  protected NcCitylistLayoutCityListSimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout llSearch, TextView tvSelectCity, TextView tvSelectCityTip, TextView tvLocationTitle, LinearLayout llLocation, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llSearch = llSearch;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectCityTip = tvSelectCityTip;
    this.tvLocationTitle = tvLocationTitle;
    this.llLocation = llLocation;
    this.tvLocationCity = tvLocationCity;
  }

  @NonNull
  public static NcCitylistLayoutCityListSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcCitylistLayoutCityListSimpleHeaderBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_city_list_simple_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcCitylistLayoutCityListSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcCitylistLayoutCityListSimpleHeaderBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_city_list_simple_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NcCitylistLayoutCityListSimpleHeaderBinding bind(@NonNull View view) {
    return (NcCitylistLayoutCityListSimpleHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_citylist_layout_city_list_simple_header);
  }
}
