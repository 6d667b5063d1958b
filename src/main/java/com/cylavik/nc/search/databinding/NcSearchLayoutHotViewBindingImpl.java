package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

public class NcSearchLayoutHotViewBindingImpl extends NcSearchLayoutHotViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the tagged root; the title and the labels are found by their ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hot_title, 1);
    sViewsWithIds.put(R.id.labels_view, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 1 visible, 2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public NcSearchLayoutHotViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NcSearchLayoutHotViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LabelsView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    if (BR.visible == variableId) {
      setVisible((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVisible(boolean visible) {
    this.mVisible = visible;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.visible);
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
      this.rootLayout.setVisibility(mVisible ? View.VISIBLE : View.GONE);
    }
  }
}
