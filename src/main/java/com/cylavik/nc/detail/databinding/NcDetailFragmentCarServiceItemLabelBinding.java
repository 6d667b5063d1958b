/*
 * Base type for a single label item: one bindable string, and inflate methods that build the
 * layout through the data binding library.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

public abstract class NcDetailFragmentCarServiceItemLabelBinding extends ViewDataBinding {
  @Bindable
  protected String label;

  protected NcDetailFragmentCarServiceItemLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(String label);

  public static NcDetailFragmentCarServiceItemLabelBinding inflate(
      LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailFragmentCarServiceItemLabelBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the view. With no
    // parent, LayoutInflater builds no layout params for the root view from the layout file.
    return ViewDataBinding.<NcDetailFragmentCarServiceItemLabelBinding>inflateInternal(inflater, R.layout.nc_detail_fragment_car_service_item_label, null, false, bindingComponent);
  }
}
