/*
 * Abstract base for the configuration-highlight layout binding. It holds a banner image, a
 * container and two recycler views, plus three bindable values. The generated subclass implements
 * the setters that apply those values to the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

public abstract class NcDetailFragmentConfigHighlightBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivBanner;

  @NonNull
  public final LinearLayout llHighlightContainer;

  @NonNull
  public final RecyclerView rvHighlightTop;

  @NonNull
  public final RecyclerView rvHighlightBottom;

  /**
   * The bindable values are written by the subclass setters and read when its bindings run.
   */
  @Bindable
  protected boolean mShowHighlight;

  @Bindable
  protected ConfigHighLightModel mHighlightModel;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * The local field count comes from the subclass and sizes the observable registrations that
   * ViewDataBinding keeps for it.
   */
  protected NcDetailFragmentConfigHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivBanner, LinearLayout llHighlightContainer,
      RecyclerView rvHighlightTop, RecyclerView rvHighlightBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.llHighlightContainer = llHighlightContainer;
    this.rvHighlightTop = rvHighlightTop;
    this.rvHighlightBottom = rvHighlightBottom;
  }

  public abstract void setShowHighlight(boolean showHighlight);

  public abstract void setHighlightModel(@Nullable ConfigHighLightModel highlightModel);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
