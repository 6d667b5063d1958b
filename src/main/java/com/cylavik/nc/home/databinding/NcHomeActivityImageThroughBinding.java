/*
 * Declares the binding for a layout holding an InterceptLinearLayout, a car image RecyclerView and
 * a SimpleDraweeView, with two bindable values: an image URL and a click listener. The concrete
 * subclass maps the views and applies these values when bindings run.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.InterceptLinearLayout;

public abstract class NcHomeActivityImageThroughBinding extends ViewDataBinding {
  public final InterceptLinearLayout interceptLayout;

  public final RecyclerView carImages;

  public final SimpleDraweeView image;

  @Bindable
  protected String imageUrl;

  @Bindable
  protected View.OnClickListener clickListener;

  protected NcHomeActivityImageThroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InterceptLinearLayout interceptLayout, RecyclerView carImages,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interceptLayout = interceptLayout;
    this.carImages = carImages;
    this.image = image;
  }

  /**
   * Implementations store the URL and mark it dirty, so the next binding pass reloads the image.
   */
  public abstract void setImageUrl(String imageUrl);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
