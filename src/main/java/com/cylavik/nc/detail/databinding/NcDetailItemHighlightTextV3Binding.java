/*
 * Declares the binding for a highlight row layout: a bindable quality-list entry, whose title and
 * content the implementation places in two text views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

public abstract class NcDetailItemHighlightTextV3Binding extends ViewDataBinding {
  @Bindable
  protected ConfigHighLightModel.QualityListBean highlight;

  protected NcDetailItemHighlightTextV3Binding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHighlight(ConfigHighLightModel.QualityListBean highlight);
}
