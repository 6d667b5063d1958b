package com.cylavik.nc.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

/**
 * The search history section: a title with a clear icon, the history as labels (car search) or as
 * a list with a clear row below it (city search).
 */
public abstract class NcSearchLayoutHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clearHistoryItem;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * True for the list form (city search), false for the labels form.
   */
  @Bindable
  protected boolean mShowEmpty;

  @Bindable
  protected boolean mHistoryVisible;

  protected NcSearchLayoutHistoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClear, LabelsView labelsView, RecyclerView recyclerView,
      TextView clearHistoryItem, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.labelsView = labelsView;
    this.recyclerView = recyclerView;
    this.clearHistoryItem = clearHistoryItem;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setHistoryVisible(boolean historyVisible);

  @NonNull
  public static NcSearchLayoutHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcSearchLayoutHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NcSearchLayoutHistoryViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.nc_search_layout_history_view, null, false, component);
  }
}
