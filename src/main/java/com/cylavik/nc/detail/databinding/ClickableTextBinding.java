/*
 * Abstract holder for a clickable text layout. It keeps the outer frame and its text view as
 * public finals and declares setters for a click listener and a text, which a subclass turns into
 * view updates.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ClickableTextBinding extends ViewDataBinding {
  public final FrameLayout mRoot;

  public final TextView textView;

  protected View.OnClickListener clickListener;

  protected String text;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mRoot, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.textView = textView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);
}
