/*
 * Abstract binding for a single-select city item: it holds the bound CityBean for a subclass that
 * must implement setCity, and it declares no view fields of its own.
 */
package com.cylavik.nc.citylist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.city.CityModel;

public abstract class NcCitylistItemSingleSelectNormalBinding extends ViewDataBinding {
  @Bindable
  protected CityModel.ListBean.CityBean mCity;

  protected NcCitylistItemSingleSelectNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCity(@Nullable CityModel.ListBean.CityBean city);
}
