package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.module.ranking.view.RankingListView;
import com.cylavik.nc.search.network.model.ranking.RankingModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One ranking column: the header (title, arrow text and image, inside container) over the list of
 * its entries.
 */
public abstract class NcSearchLayoutRankingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RankingListView rankingList;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RankingModel.RankingListBean mList;

  protected NcSearchLayoutRankingItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView image, LinearLayout container,
      RankingListView rankingList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.rankingList = rankingList;
    this.titleText = titleText;
  }

  public abstract void setList(@Nullable RankingModel.RankingListBean list);
}
