/*
 * Declares the bindable footer holder for the all-config footer layout and leaves its single
 * setter to a subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.ConfigDetailModel;

public abstract class NcDetailAllconfigFooterBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ConfigDetailModel.FooterBean mFooter;

  protected NcDetailAllconfigFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
  /**
   * Implementations store the footer and refresh the title; null is accepted.
   */
  public abstract void setFooter(@Nullable ConfigDetailModel.FooterBean Footer);
}
