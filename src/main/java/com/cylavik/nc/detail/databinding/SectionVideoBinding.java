/*
 * Abstract binding for the video section layout. It exposes the note text and divider views and
 * keeps a selected flag and a string in buyNote. Static inflate helpers build the layout through
 * the data-binding runtime. The setters are abstract, and SectionVideoBindingImpl in this package
 * implements them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;

public abstract class SectionVideoBinding extends ViewDataBinding {
  public final TextView noteText;

  public final View divider;

  protected boolean selected;

  protected String buyNote;

  protected SectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
    this.divider = divider;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setBuyNote(String buyNote);

  /**
   * Delegates to the two-argument form with DataBindingUtil.getDefaultComponent(), so callers need
   * no binding component of their own.
   */
  public static SectionVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static SectionVideoBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates nc_detail_section_video detached, with no parent and no attach, so the caller adds
    // the returned root to a hierarchy itself.
    return (SectionVideoBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_section_video, null, false, _bindingComponent);
  }
}
