package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

public class NcSearchLayoutHistoryViewBindingImpl extends NcSearchLayoutHistoryViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 4 are the tagged root, clear icon, labels, list and clear row; the title is
    // found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_history_title, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 1 clickListener, 2 showEmpty, 4 historyVisible, 8 full rebind.
   */
  private long mDirtyFlags = -1L;

  public NcSearchLayoutHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NcSearchLayoutHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LabelsView) bindings[2],
        (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivClear.setTag(null);
    this.labelsView.setTag(null);
    this.recyclerView.setTag(null);
    this.clearHistoryItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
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
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setShowEmpty(boolean showEmpty) {
    this.mShowEmpty = showEmpty;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    super.requestRebind();
  }

  @Override
  public void setHistoryVisible(boolean historyVisible) {
    this.mHistoryVisible = historyVisible;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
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
    if ((dirtyFlags & 0x9L) != 0) {
      this.ivClear.setOnClickListener(mClickListener);
      this.clearHistoryItem.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The list form shows the list and its clear row; the labels form shows the labels and the
      // clear icon of the title.
      this.recyclerView.setVisibility(mShowEmpty ? View.VISIBLE : View.GONE);
      this.clearHistoryItem.setVisibility(mShowEmpty ? View.VISIBLE : View.GONE);
      this.labelsView.setVisibility(mShowEmpty ? View.GONE : View.VISIBLE);
      this.ivClear.setVisibility(mShowEmpty ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.rootLayout.setVisibility(mHistoryVisible ? View.VISIBLE : View.GONE);
    }
  }
}
