/*
 * Declares the binding for a history entry with an icon view and a text view, and keeps a bindable
 * text value for subclasses.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcSearchItemCHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  /**
   * The implementation stores this value without reading it into any view.
   */
  @Bindable
  protected String text;

  protected NcSearchItemCHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textView = textView;
  }
}
