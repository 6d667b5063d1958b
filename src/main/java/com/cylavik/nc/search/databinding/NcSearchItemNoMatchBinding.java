package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The "nothing matched" row that the suggestion list includes; it has no variables.
 */
public abstract class NcSearchItemNoMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected NcSearchItemNoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
