/*
 * Declares the binding contract for a flow item: an image view and a text view taken from the
 * layout, plus three bindable values (text, a visibility flag and an image address) that a
 * subclass must accept through the abstract setters and push onto those views.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class NcSearchFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String text;

  /**
   * Boxed, so it may be null; the implementation treats null as false.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected String imageUrl;

  protected NcSearchFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setImageUrl(@Nullable String imageUrl);
}
