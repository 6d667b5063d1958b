package com.cylavik.nc.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

/**
 * The hot search section: a title and the hot keywords as labels, shown while visible is set.
 */
public abstract class NcSearchLayoutHotViewBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected boolean mVisible;

  protected NcSearchLayoutHotViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelsView labelsView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
    this.titleText = titleText;
  }

  public abstract void setVisible(boolean visible);

  @NonNull
  public static NcSearchLayoutHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcSearchLayoutHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NcSearchLayoutHotViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.nc_search_layout_hot_view, null, false, component);
  }
}
