/*
 * Base binding type for the brand module. It exposes the included brand layout binding and the
 * brand RecyclerView, and holds a BrandViewHolder variable that the subclass applies to the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modules.brand.pojo.BrandViewHolder;

public abstract class NcDetailFragmentBrandBinding extends ViewDataBinding {
  @NonNull
  public final NcDetailLayoutBrandNewBinding brandLayout;

  @NonNull
  public final RecyclerView brandList;

  @Bindable
  protected BrandViewHolder mBrandViewHolder;

  protected NcDetailFragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NcDetailLayoutBrandNewBinding brandLayout, RecyclerView brandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    // Registering brandLayout as a contained binding makes it a child of this binding.
    setContainedBinding(this.brandLayout);
    this.brandList = brandList;
  }

  /**
   * The subclass stores the holder, marks it dirty and requests a rebind.
   */
  public abstract void setBrandViewHolder(@Nullable BrandViewHolder brandViewHolder);
}
