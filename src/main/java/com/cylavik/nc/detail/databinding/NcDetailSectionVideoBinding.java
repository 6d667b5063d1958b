/*
 * Declares the binding for the video section layout. It exposes a title TextView and a divider
 * View, and holds a selected flag and a title as bindable values. Instances come from inflate.
 * setHighlighted and setText feed the implementing subclass, which maps them onto the title text,
 * its colour and the divider.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

public abstract class NcDetailSectionVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected String mTitle;

  protected NcDetailSectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setHighlighted(boolean selected);

  public abstract void setText(String title);

  @NonNull
  public static NcDetailSectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcDetailSectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<NcDetailSectionVideoBinding>inflateInternal(inflater, R.layout.nc_detail_section_video, null, false, component);
  }
}
