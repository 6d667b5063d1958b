package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;

/**
 * One suggestion row. The title text sits in container together with the flow of the item's tags,
 * which covers the text's start; selected shows the tags and index moves them down (dp) to the
 * middle of the first text line.
 */
public abstract class NcSearchItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FlowLayoutWithFixedCellHeight flowLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected SCBean mItem;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected int mIndex;

  protected NcSearchItemSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandIcon, RelativeLayout container,
      FlowLayoutWithFixedCellHeight flowLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.container = container;
    this.flowLayout = flowLayout;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable SCBean item);

  public abstract void setSelected(boolean selected);

  public abstract void setIndex(int index);
}
