/*
 * Declares the views of a dialog layout, a FrameLayout container and a WrapTextView for content,
 * along with the FullDialogModel.Body the layout binds; a concrete subclass supplies setBody and
 * the code that applies the body to the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.widegt.WrapTextView;

public abstract class FullDialogBinding extends android.databinding.ViewDataBinding {
  public final FrameLayout container;

  public final WrapTextView contentText;

  protected FullDialogModel.Body mBody;

  protected FullDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, WrapTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
  }

  public abstract void setBody(FullDialogModel.Body body);
}
