/*
 * Declares the binding for a history entry showing an SCBean: an icon view, a text view and a
 * bindable history item that subclasses accept through setHistoryItem.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.search.SCBean;

public abstract class NcSearchItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  /**
   * May be null; the implementation then passes null text to the text view.
   */
  @Bindable
  protected SCBean historyItem;

  protected NcSearchItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textView = textView;
  }

  public abstract void setHistoryItem(@Nullable SCBean historyItem);
}
