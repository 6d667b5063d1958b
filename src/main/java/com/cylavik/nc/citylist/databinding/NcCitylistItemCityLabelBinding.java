/*
 * Abstract binding for a city label item: it exposes the label TextView and holds the bound
 * CityModel.Label, which a subclass reads to fill that view.
 */
package com.cylavik.nc.citylist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.city.CityModel;

public abstract class NcCitylistItemCityLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  protected CityModel.Label mLabel;

  protected NcCitylistItemCityLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
