/*
 * Declares the views of one video list item (a SimpleDraweeView photo, a ConstraintLayout
 * container and a description TextView) and the bindable VideoBean that the Impl subclass maps
 * onto them.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cylavik.nc.detail.network.model.VideoAreaModel;

public abstract class NcDetailVideoAreaItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView photoView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.TextView describeView;
    /**
     * Set only through setVideo, and read by the Impl in executeBindings.
     */
    @Bindable
  protected VideoAreaModel.VideoBean mVideo;

  protected NcDetailVideoAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView photoView,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      android.widget.TextView describeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.containerLayout = containerLayout;
    this.describeView = describeView;
  }
  public abstract void setVideo(@Nullable VideoAreaModel.VideoBean video);
}
