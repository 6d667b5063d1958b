/*
 * Abstract binding for a single-select city view. It exposes the recycler view and the city name
 * text view as final fields and holds the bindable event whose type text fills the city name.
 */
package com.cylavik.nc.citylist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.network.model.city.CityModel;

public abstract class NcCitylistViewSingleSelectBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView cityNameView;

  /**
   * Set through the subclass's setEvent and read on each binding pass.
   */
  @Bindable
  protected CityModel.EventListBean mEvent;

  protected NcCitylistViewSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView cityNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cityNameView = cityNameView;
  }
}
