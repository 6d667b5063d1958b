/*
 * Declares the binding for the buynote section layout. It exposes three views: a ConstraintLayout
 * root, a TextView for the note and a divider View. It also holds two bindable values, a selected
 * flag and a title. Callers get an instance from inflate and push values through setHighlighted
 * and setText, which the implementing subclass turns into text, text colour and divider state.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

public abstract class NcDetailSectionBuynoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View divider;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected String mTitle;

  protected NcDetailSectionBuynoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView noteText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noteText = noteText;
    this.divider = divider;
  }

  public abstract void setHighlighted(boolean selected);

  public abstract void setText(String title);

  @NonNull
  public static NcDetailSectionBuynoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this is the overload callers normally use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcDetailSectionBuynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy until the caller adds it.
    return ViewDataBinding.<NcDetailSectionBuynoteBinding>inflateInternal(inflater, R.layout.nc_detail_section_buynote, null, false, component);
  }
}
