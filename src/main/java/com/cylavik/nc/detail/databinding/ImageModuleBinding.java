/*
 * Abstract binding for an image module that exposes a drawee image and the clickable container
 * around it, and holds the image model and click listener for the subclass to apply.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ImageModel;

public abstract class ImageModuleBinding extends ViewDataBinding {
  public final SimpleDraweeView image;

  public final LinearLayout clickableContainer;

  /**
   * Source of the image URL and aspect ratio read in the subclass's executeBindings.
   */
  protected ImageModel imageModel;

  protected View.OnClickListener clickListener;

  protected ImageModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, LinearLayout clickableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.clickableContainer = clickableContainer;
  }

  public abstract void setImageModel(ImageModel imageModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
