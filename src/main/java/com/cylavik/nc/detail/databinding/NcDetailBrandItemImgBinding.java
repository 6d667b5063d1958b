/*
 * Declares the bindable brand holder for the brand image item and leaves its setter to a subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.BrandListBean;

public abstract class NcDetailBrandItemImgBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected BrandListBean mBrand;

  protected NcDetailBrandItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
  /**
   * Accepts null, as its annotation states.
   */
  public abstract void setBrand(@Nullable BrandListBean Brand);
}
