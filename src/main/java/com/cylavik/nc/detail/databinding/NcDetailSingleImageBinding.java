/*
 * Declares the base binding for a single-image block. It keeps a SimpleDraweeView and an included
 * header binding, and declares two bindable variables, an image model and a click listener, whose
 * setters a subclass implements.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;

public abstract class NcDetailSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final NcDetailHeaderLayoutBinding headerBinding;

  @Bindable
  protected SingleImageModel mImageModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcDetailSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, NcDetailHeaderLayoutBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.headerBinding = headerBinding;
    // Makes this binding the header binding's containing binding, so the header's rebind requests
    // are routed through this one. It must run after headerBinding has been assigned.
    setContainedBinding(this.headerBinding);
  }

  public abstract void setImageModel(@Nullable SingleImageModel imageModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
