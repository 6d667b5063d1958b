/*
 * Holds the single image view of a placeholder layout; it declares no variables, so a subclass
 * only maps the view and clears its pending state.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractPlaceholderImageBinding extends ViewDataBinding {
  public final SimpleDraweeView placeholderImage;

  protected AbstractPlaceholderImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView placeholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderImage = placeholderImage;
  }
}
