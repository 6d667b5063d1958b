/*
 * Declares the abstract binding for a two-line info row; it exposes the primary and secondary text
 * views and the bindable text fields whose setters the implementation supplies.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcCoreItemMultilineInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @Bindable
  protected String mSecondaryText;

  @Bindable
  protected String mPrimaryText;

  /**
   * Subclasses pass in the two text views they located in the inflated layout, and both are kept
   * as final public fields.
   */
  protected NcCoreItemMultilineInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryTextView, TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryText(@Nullable String primaryText);
}
