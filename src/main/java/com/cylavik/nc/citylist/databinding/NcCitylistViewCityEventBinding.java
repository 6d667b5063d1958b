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
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.citylist.R;
import com.cylavik.nc.core.network.model.city.CityModel;

/**
 * Binding of an event's block of cities: the event's name and the grid of its cities.
 */
public abstract class NcCitylistViewCityEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CityModel.EventListBean mEventList;

  protected NcCitylistViewCityEventBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEventTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventTitle = tvEventTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setEventList(@Nullable CityModel.EventListBean eventList);

  @Nullable
  public CityModel.EventListBean getEventList() {
    return mEventList;
  }

  @NonNull
  public static NcCitylistViewCityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcCitylistViewCityEventBinding>inflateInternal(inflater, R.layout.nc_citylist_view_city_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcCitylistViewCityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcCitylistViewCityEventBinding>inflateInternal(inflater, R.layout.nc_citylist_view_city_event, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NcCitylistViewCityEventBinding bind(@NonNull View view) {
    return (NcCitylistViewCityEventBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_citylist_view_city_event);
  }
}
