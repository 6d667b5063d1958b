/*
 * Declares the views and bindable inputs of a two-column config row that shows plain or HTML text.
 * A subclass constructor passes in the mapped views, and the two abstract setters store the items
 * that a binding pass reads.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class NcCarcompareItemConfigHtmlBinding extends ViewDataBinding {
  public final Guideline gCenter;

  public final TextView tvContent;

  public final TextView tvTitle;

  public final TextView tvType;

  public final TextView tvTypeTwo;

  public final View vCenter;

  @Bindable
  protected CarCompareDetailModel.ConfigItemBean mConfigItem;

  @Bindable
  protected CarCompareDetailModel.ConfigItemBean mSecondaryConfigItem;

  protected NcCarcompareItemConfigHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gCenter, TextView tvContent, TextView tvTitle, TextView tvType, TextView tvTypeTwo,
      View vCenter) {
    // _localFieldCount is the number of observable fields this binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gCenter = gCenter;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTwo = tvTypeTwo;
    this.vCenter = vCenter;
  }

  public abstract void setConfigItem(CarCompareDetailModel.ConfigItemBean ConfigItem);

  public abstract void setSecondaryConfigItem(CarCompareDetailModel.ConfigItemBean SecondaryConfigItem);
}
