/*
 * Declares the title label and brief views of a video info layout, plus four bindable values: text
 * size, label count, title and brief.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class NcDetailVideoInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.cylavik.nc.detail.widegt.video.ImageLabelTextView titleLabel;

  @NonNull
  public final com.cylavik.nc.core.widget.ExpandableTextView briefView;
    @Bindable
  protected float mTextSize;
  @Bindable
  protected int mLabelCount;
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mBrief;

  protected NcDetailVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cylavik.nc.detail.widegt.video.ImageLabelTextView titleLabel,
      com.cylavik.nc.core.widget.ExpandableTextView briefView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.briefView = briefView;
  }
}
