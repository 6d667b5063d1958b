package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.network.model.ranking.RankingModel;

/**
 * One entry of a ranking column: its rank number and its title.
 */
public abstract class NcSearchLayoutRankingItemListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RankingModel.RankingItemBean mItem;

  protected NcSearchLayoutRankingItemListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView indexText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable RankingModel.RankingItemBean item);
}
