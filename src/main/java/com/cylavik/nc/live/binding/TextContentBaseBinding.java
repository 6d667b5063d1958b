/*
 * Holds the single content text view of a text row as a public final field, with no bound values
 * and no setters.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextContentBaseBinding extends ViewDataBinding {
  public final TextView contentText;

  protected TextContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
