/*
 * Declares the binding surface for a discount-show layout: a BlockConstraintLayout and a
 * RecyclerView as view fields, plus SpecialActivityBean and click-listener variables whose setters
 * a subclass implements.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public abstract class NcDetailFragmentDiscountShowBinding extends ViewDataBinding {
  @Bindable
  protected SpecialActivityBean mSpecialActivity;
  @Bindable
  protected View.OnClickListener mClickListener;
  public final BlockConstraintLayout blockLayout;
  public final RecyclerView recyclerView;
  protected NcDetailFragmentDiscountShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlockConstraintLayout blockLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLayout = blockLayout;
    this.recyclerView = recyclerView;
  }
  public abstract void setSpecialActivity(SpecialActivityBean specialActivity);
  public abstract void setClickListener(View.OnClickListener clickListener);
}
