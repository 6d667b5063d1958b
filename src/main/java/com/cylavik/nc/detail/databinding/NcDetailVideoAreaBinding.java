/*
 * Declares the views and bindable variables of a video area layout: an included header binding, a
 * RecyclerView, a VideoAreaViewModel and a click listener. The Impl subclass supplies the setters
 * and the binding logic.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;

public abstract class NcDetailVideoAreaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final NcDetailHeaderLayoutBinding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;
    @Bindable
  protected VideoAreaViewModel mViewModel;
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected NcDetailVideoAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NcDetailHeaderLayoutBinding header,
      androidx.recyclerview.widget.RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Marks the header as contained in this binding; the Impl forwards invalidation, pending
    // checks, the lifecycle owner and execution to it.
    setContainedBinding(this.header);
    this.rvVideo = rvVideo;
  }
  public abstract void setViewModel(@Nullable VideoAreaViewModel viewModel);
  /**
   * Sets the clickListener variable, which the Impl passes to the header binding, not to the root
   * view.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
