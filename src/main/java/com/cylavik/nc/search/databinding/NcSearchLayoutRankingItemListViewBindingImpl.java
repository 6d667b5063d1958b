package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.network.model.ranking.RankingModel;

public class NcSearchLayoutRankingItemListViewBindingImpl extends NcSearchLayoutRankingItemListViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1 are the tagged root and title; the rank number is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_index, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 1 item, 2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public NcSearchLayoutRankingItemListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NcSearchLayoutRankingItemListViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((RankingModel.RankingItemBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable RankingModel.RankingItemBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RankingModel.RankingItemBean item = mItem;
      TextViewBindingAdapter.setText(this.titleText, item != null ? item.title : null);
    }
  }
}
