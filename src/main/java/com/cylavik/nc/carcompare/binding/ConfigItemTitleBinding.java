/*
 * Abstract binding for a configuration title row with one TextView; the ConfigItemBean is set only
 * through setConfigItem, so the subclass can schedule a rebind.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class ConfigItemTitleBinding extends ViewDataBinding {
  public final TextView titleView;

  protected CarCompareDetailModel.ConfigItemBean mConfigItem;

  protected ConfigItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setConfigItem(CarCompareDetailModel.ConfigItemBean configItem);
}
