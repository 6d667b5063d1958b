/*
 * Abstract binding for the buy-note section layout. It exposes the container, note text and
 * divider views and keeps a selected flag and a note string. Static inflate helpers build the
 * layout through the data-binding runtime. The two setters are abstract; SectionBuyNoteBindingImpl
 * in this package implements them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;

public abstract class SectionBuyNoteBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView noteText;

  public final View divider;

  protected boolean selected;

  protected String buyNote;

  protected SectionBuyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView noteText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noteText = noteText;
    this.divider = divider;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setBuyNote(String buyNote);

  /**
   * Delegates to the two-argument form with DataBindingUtil.getDefaultComponent(), so callers need
   * no binding component of their own.
   */
  public static SectionBuyNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static SectionBuyNoteBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates nc_detail_section_buynote with no parent and attachToParent false, so the caller
    // must add the returned root view to a hierarchy itself.
    return (SectionBuyNoteBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_section_buynote, null, false, _bindingComponent);
  }
}
