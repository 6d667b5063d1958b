package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modules.buycarstep.pojo.BuyCarStepViewHolder;
import com.cylavik.nc.detail.network.model.BuyCarStepModel;

/**
 * Base binding type for the buy-car-step module. It exposes a FrameLayout, an included header
 * title binding and the step RecyclerView, and holds a BuyCarStepViewHolder and a BuyCarStepModel
 * as bindable variables for the subclass to apply.
 */
public abstract class NcDetailFragmentBuyCarStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final NcDetailHeaderTitleBinding headerBinding;

  @NonNull
  public final RecyclerView stepList;

  @Bindable
  protected BuyCarStepViewHolder mBuyCarStepViewHolder;

  @Bindable
  protected BuyCarStepModel mBuyCarStepModel;

  protected NcDetailFragmentBuyCarStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, NcDetailHeaderTitleBinding headerBinding,
      RecyclerView stepList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.headerBinding = headerBinding;
    // headerBinding is registered as a contained binding, making it a child of this one.
    setContainedBinding(this.headerBinding);
    this.stepList = stepList;
  }

  /**
   * The subclass stores the holder and reacts to its tab-visibility observables.
   */
  public abstract void setBuyCarStepViewHolder(@Nullable BuyCarStepViewHolder buyCarStepViewHolder);

  /**
   * The subclass takes the header from this model and passes it to headerBinding.
   */
  public abstract void setBuyCarStepModel(@Nullable BuyCarStepModel buyCarStepModel);
}
